/*
 * Holds the server endpoint URLs, image base paths and JSON key names the app reads its feeds
 * with, plus a few mutable static fields that any code in the process can read and set. Nothing
 * here is computed: callers build a request by appending a value to a URL prefix and read the
 * reply with these key names.
 */
package com.bravatec.util;

import java.io.Serializable;

public class Constant implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * These have no initializer, so the ints start at 0 and CATEGORY_TITLE at null until some
	 * caller assigns them. One value is shared across the whole process.
	 */
	public static int CATEGORY_ID;
	public static int HOW_MANY;
	public static int IS_FIRST = 0;
	public static String CATEGORY_TITLE; 
	
	/**
	 * SplashActivity fetches ADS_URL at startup. The page and category URLs end with an open query
	 * parameter, so a caller must append the page number or category id.
	 */
	public static final String LATEST_URL = "http://videos.example/dm4/api.php?latest=100";
	public static final String CATEGORY_URL = "http://videos.example/dm4/api.php?page=";
	public static final String CATEGORY_ITEM_URL = "http://videos.example/dm4/api.php?cat_id=";
	public static final String ADS_URL = "http://videos.example/dm4/api.php?initial_add";
	
	public static final String DAILYMOTION_IMAGE_PATH = "http://www.dailymotion.com/thumbnail/video/";
	public static final String SERVER_IMAGE_UPFOLDER = "http://videos.example/dm4/images/thumbs/";
	
	public static final String SERVER_IMAGE_UPFOLDER_OWN = "http://videos.example/dm4/images/";
	
	/* latest fragment json*/
	
	public static final String LATEST_ARRAY_NAME = "DailyMotion";
	/**
	 * These keys are looked up inside each object of the array named by LATEST_ARRAY_NAME.
	 * SplashActivity also uses that array name to parse the ads reply.
	 */
	public static final String LATEST_CATID = "cat_id";
	public static final String LATEST_IMAGE_URL = "video_thumbnail";
	public static final String LATEST_ID = "id";
	public static final String LATEST_VIDEO_ID = "video_id";
	public static final String LATEST_VIDEO_NAME= "video_title";
	public static final String LATEST_VIDEO_URL = "video_url";
	public static final String LATEST_CAT_NAME = "category_name";
	public static final String LATEST_VIDEO_DESCRIPTION = "video_description";
	public static final String LATEST_VIDEO_DURATION = "video_duration";
	
	/* category fragment json*/
	
	public static final String CATEGORY_ARRAY_NAME = "DailyMotion";
	public static final String CATEGORY_NAME = "category_name";
	public static final String CATEGORY_CID = "cid";
	public static final String CATEGORY_IMAGE = "category_image";
	public static final String CATEGORY_NUM = "num";
	
	/**
	 * All three array names hold the same key, so latest, category and category item replies share
	 * one top-level shape.
	 */
	public static final String CATEGORY_ITEM_ARRAY_NAME = "DailyMotion";
	public static final String CATEGORY_ITEM_IMAGE_URL = "video_thumbnail";
    public static final String CATEGORY_ITEM_ID = "id";
    public static final String CATEGORY_ITEM_CATID = "cat_id";
    public static final String CATEGORY_ITEM_CAT_NAME = "category_name";
    public static final String CATEGORY_ITEM_VIDEO_ID = "video_id";
    public static final String CATEGORY_ITEM_VIDEO_NAME= "video_title";
    public static final String CATEGORY_ITEM_VIDEO_URL = "video_url";
    public static final String CATEGORY_ITEM_NUM = "num";
    public static final String CATEGORY_ITEM_VIDEO_DESCRIPTION = "video_description";
    public static final String CATEGORY_ITEM_VIDEO_DURATION = "video_duration";
	
}

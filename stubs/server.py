# Stand-in for the app's server (videos.example/dm4/api.php), reached as a proxy: answers from a
# data file. Usage: python3 stubs/server.py [data.json]; prints its port.
import json
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlsplit

data = json.load(open(sys.argv[1] if len(sys.argv) > 1 else sys.path[0] + '/videos.json'))
categories, videos = data['categories'], data['videos']
for v in videos:
    v['category_name'] = next(c['category_name'] for c in categories if c['cid'] == v['cat_id'])


def answer(query):
    if 'latest' in query:
        return sorted(videos, key=lambda v: -int(v['id']))[:int(query['latest'][0])]
    if 'page' in query:
        return [dict(c, num=str(sum(v['cat_id'] == c['cid'] for v in videos))) for c in categories]
    if 'cat_id' in query:
        return [v for v in videos if v['cat_id'] == query['cat_id'][0]]
    return [data['ads']]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps({'DailyMotion': answer(parse_qs(urlsplit(self.path).query))}).encode())


server = HTTPServer(('127.0.0.1', 0), Handler)
print(server.server_port, flush=True)
server.serve_forever()

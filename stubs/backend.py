#!/usr/bin/env python3
"""Stand-in for the ConecttaTV signage backend, which is not available here.

Serves the app's API (GET api/tv, api/tv/{tvId}/content, news, weather and the media files)
from a data folder: tvs.json lists the TVs, their content, news and weather, and the media files
lie beside it. The data is read again on every request, so an edit (a TV removed, new content)
counts at once. Usage: python3 stubs/backend.py DATA_DIR [PORT]  (default 8080; 0 takes a free
port). It prints the port it listens on.
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, quote, unquote, urlsplit

DATA = sys.argv[1]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        path = [unquote(p) for p in url.path.strip("/").split("/")]
        with open(os.path.join(DATA, "tvs.json"), encoding="utf-8") as f:
            tvs = json.load(f)["tvs"]
        if path == ["api", "tv"]:
            tv = next((t for t in tvs if t["pin"] == query.get("pin")), None)
            if tv is None:
                return self.reply(404)
            return self.reply(200, {"tvId": tv["tvId"], "showNewsBar": tv.get("showNewsBar", False)})
        if len(path) == 4 and path[:2] == ["api", "tv"]:
            tv_id, what = path[2], path[3]
        elif len(path) == 2 and path[0] == "media":
            tv_id, what = query.get("tvId"), "media"
        else:
            return self.reply(404)
        tv = next((t for t in tvs if t["tvId"] == tv_id and t["pin"] == query.get("pin")), None)
        if tv is None:
            return self.reply(401)
        content = tv.get("content", {"id": 0, "items": []})
        if what == "content":
            if query.get("current") == str(content["id"]):
                return self.reply(204)
            base = "http://%s/media/" % self.headers["Host"]
            items = [{"tipo": i["tipo"], "url": i.get("url") or base + quote(i["file"]),
                      "duracion": i.get("duracion", 10)} for i in content["items"]]
            return self.reply(200, {"id": content["id"], "items": items})
        if what in ("news", "weather"):
            return self.reply(200, tv.get(what, [] if what == "news" else {}))
        name = path[1]
        file = os.path.join(DATA, os.path.basename(name))
        if what != "media" or name not in [i.get("file") for i in content["items"]] or not os.path.isfile(file):
            return self.reply(404)
        with open(file, "rb") as f:
            self.reply(200, raw=f.read())

    def reply(self, code, body=None, raw=None):
        data = raw if raw is not None else b"" if body is None else json.dumps(body).encode()
        self.send_response(code)
        self.send_header("Content-Length", str(len(data)))
        if body is not None:
            self.send_header("Content-Type", "application/json; charset=utf-8")
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[2]) if len(sys.argv) > 2 else 8080), Handler)
    print(server.server_address[1], flush=True)
    server.serve_forever()

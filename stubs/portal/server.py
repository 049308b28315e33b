#!/usr/bin/env python3
"""Stand-in for the university's student portal (see README, "Stand-ins").

Serves what the app's PortalClient reads: POST /login (id, password) checks the account and
keeps a session in a cookie; GET /user, /classes, /lecture-info, /lecture-cancel and /notices
answer a table with one <tr class="item" data-id="..."> per item and one <td class="field">
per field. Everything comes from the data file, read anew on each request, so items added to
it show at the next sync.

    python3 stubs/portal/server.py PORT [DATA_FILE]

Binds to loopback; PORT 0 takes a free port. Prints "listening on PORT" once ready.
"""
import html
import http.cookies
import http.server
import json
import os
import secrets
import sys
import urllib.parse

PAGES = {"/classes": "classes", "/lecture-info": "lecture_info", "/lecture-cancel": "lecture_cancel",
         "/notices": "notices"}


def main():
    port = int(sys.argv[1])
    data_file = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(__file__), "portal.json")
    sessions = {}

    def load():
        with open(data_file, encoding="utf-8") as f:
            return json.load(f)

    class Handler(http.server.BaseHTTPRequestHandler):
        def answer(self, status, body, cookie=None):
            data = ("<html><body>%s</body></html>" % body).encode("utf-8")
            self.send_response(status)
            self.send_header("Content-Type", "text/html; charset=utf-8")
            self.send_header("Content-Length", str(len(data)))
            if cookie:
                self.send_header("Set-Cookie", "session=%s; Path=/" % cookie)
            self.end_headers()
            self.wfile.write(data)

        def do_POST(self):
            if self.path != "/login":
                return self.answer(404, "not found")
            length = int(self.headers.get("Content-Length", 0))
            form = urllib.parse.parse_qs(self.rfile.read(length).decode("utf-8"))
            user_id, password = form.get("id", [""])[0], form.get("password", [""])[0]
            if not any(a["id"] == user_id and a["password"] == password for a in load()["accounts"]):
                return self.answer(401, '<p class="error">wrong id or password</p>')
            token = secrets.token_hex(16)
            sessions[token] = user_id
            self.answer(200, "<p>signed in</p>", cookie=token)

        def do_GET(self):
            cookie = http.cookies.SimpleCookie(self.headers.get("Cookie", ""))
            user_id = sessions.get(cookie["session"].value) if "session" in cookie else None
            if user_id is None:
                return self.answer(401, '<p class="error">sign in first</p>')
            data = load()
            if self.path == "/user":
                account = next(a for a in data["accounts"] if a["id"] == user_id)
                rows = [{"name": account["name"], "student-id": user_id}]
            elif self.path in PAGES:
                rows = data[PAGES[self.path]]
            else:
                return self.answer(404, "not found")
            self.answer(200, "<table>%s</table>" % "".join(self.row(row) for row in rows))

        @staticmethod
        def row(item):
            cells = "".join('<td class="%s">%s</td>' % (key, value if key == "detail" else html.escape(str(value)))
                            for key, value in item.items() if key != "id")
            return '<tr class="item" data-id="%s">%s</tr>' % (item.get("id", 0), cells)

        def log_message(self, *args):
            pass

    server = http.server.ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("listening on %d" % server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()

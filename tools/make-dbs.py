#!/usr/bin/env python3
"""Rebuild the two SQLite asset databases from the SQL kept beside them.

    src/main/sql/main.sql          -> src/main/assets/fonts/Roboto-MediumThin_4.ttf
    src/main/sql/notifications.sql -> src/main/assets/databases/Roboto-Medium-N4.ttf

Run from anywhere: python3 tools/make-dbs.py
"""
import os
import sqlite3
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGETS = [
    ("src/main/sql/main.sql", "src/main/assets/fonts/Roboto-MediumThin_4.ttf"),
    ("src/main/sql/notifications.sql", "src/main/assets/databases/Roboto-Medium-N4.ttf"),
]


def build(sql_path, db_path):
    with open(sql_path, encoding="utf-8") as f:
        script = f.read()
    os.makedirs(os.path.dirname(db_path), exist_ok=True)
    tmp = db_path + ".tmp"
    if os.path.exists(tmp):
        os.remove(tmp)
    con = sqlite3.connect(tmp)
    try:
        # Rollback journal, not WAL, so the asset is one self-contained file.
        con.execute("PRAGMA journal_mode = DELETE")
        con.executescript(script)
        con.commit()
        con.execute("VACUUM")
        problems = con.execute("PRAGMA integrity_check").fetchone()[0]
        if problems != "ok":
            raise SystemExit("%s: integrity_check: %s" % (db_path, problems))
    finally:
        con.close()
    os.replace(tmp, db_path)
    return os.path.getsize(db_path)


def main():
    for sql_rel, db_rel in TARGETS:
        size = build(os.path.join(ROOT, sql_rel), os.path.join(ROOT, db_rel))
        print("%s -> %s (%d bytes)" % (sql_rel, db_rel, size))
    return 0


if __name__ == "__main__":
    sys.exit(main())

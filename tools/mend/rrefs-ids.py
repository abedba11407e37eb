#!/usr/bin/env python3
"""Write src/main/res/values/ids.xml: one <item type="id" name="x"/> for every view id that the
code (Java and Kotlin, every R package of the project and of its libraries, R and R2) names as
R.id.x, sorted. android.R.id.x (the framework's own ids) is left out. Re-runnable.

Usage: rrefs-ids.py [REPO]   (default: cwd)
"""
import os
import sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from rrefs_scan import REF_RE, source_files  # noqa: E402


def main():
    repo = sys.argv[1] if len(sys.argv) > 1 else '.'
    src = os.path.join(repo, 'src/main/java')
    names = set()
    for _rel, p in source_files(src):
        with open(p, encoding='utf-8', errors='replace') as f:
            text = f.read()
        for m in REF_RE.finditer(text):
            qual, _r, rtype, name = m.groups()
            if rtype == 'id' and qual != 'android.':
                names.add(name)
    out = os.path.join(repo, 'src/main/res/values/ids.xml')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n')
        f.write('<!-- View ids that the code names as R.id.x / R2.id.x: written by tools/mend/rrefs-ids.py. -->\n')
        f.write('<resources>\n')
        for n in sorted(names):
            f.write(f'    <item type="id" name="{n}"/>\n')
        f.write('</resources>\n')
    print(f'rrefs-ids.py: {len(names)} ids in {out}')


if __name__ == '__main__':
    main()

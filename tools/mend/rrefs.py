#!/usr/bin/env python3
"""rrefs: mend the code's R references in place to what aapt 1 makes (re-runnable, idempotent).

  R.ViewIds.x               -> R.id.x
  R$app.loan2.x             -> R.id.x          (a decompiler's mangled R$id)
  R$<type>.x                -> R.<type>.x
  import a.b.R$<type>;      -> import a.b.R;   (a second such import of the same R is dropped)

The decompiled R classes themselves (rrefs_scan.DECOMPILED_R) are left as they are; the build
keeps them out (sources-not-built.txt). Usage: rrefs.py [REPO]   (default: cwd)
"""
import os
import re
import sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from rrefs_scan import source_files  # noqa: E402

VIEWIDS_RE = re.compile(r'(?<![\w$])(R2?)\.ViewIds\b')
APP_LOAN2_RE = re.compile(r'(?<![\w.$])R\$app\.loan2\.(?=[A-Za-z_])')
DTYPE_RE = re.compile(r'(?<![\w.$])R\$([a-z]+)\.(?=[A-Za-z_])')
DIMPORT_RE = re.compile(r'^(\s*import\s+)([\w.]+)\.R\$[a-z]+(\s*;?\s*)$', re.M)
RIMPORT_RE = re.compile(r'^\s*import\s+([\w.]+)\.R\s*;?\s*$', re.M)


def mend(text):
    text = VIEWIDS_RE.sub(r'\1.id', text)
    text = APP_LOAN2_RE.sub('R.id.', text)
    text = DTYPE_RE.sub(r'R.\1.', text)
    have = {m.group(1) for m in RIMPORT_RE.finditer(text)}
    out = []
    for line in text.split('\n'):
        m = DIMPORT_RE.match(line)
        if m:
            pkg = m.group(2)
            if pkg in have:
                continue  # the same R is imported already
            have.add(pkg)
            line = m.group(1) + pkg + '.R' + m.group(3)
        out.append(line)
    return '\n'.join(out)


def main():
    repo = sys.argv[1] if len(sys.argv) > 1 else '.'
    src = os.path.join(repo, 'src/main/java')
    changed = 0
    for rel, p in source_files(src):
        with open(p, encoding='utf-8', newline='') as f:
            text = f.read()
        new = mend(text)
        if new != text:
            with open(p, 'w', encoding='utf-8', newline='') as f:
                f.write(new)
            changed += 1
    print(f'rrefs.py: {changed} files mended')


if __name__ == '__main__':
    main()

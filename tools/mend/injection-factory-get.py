#!/usr/bin/env python3
"""Dependency injection: factories that implement javax.inject.Provider but lost get() (the shrinker
dropped it). Each has one static method building its presenter from an ApiRepository; it gets, as
Dagger's generated factories have, the repository provider, a constructor taking it, and get()
returning what that static method builds. The raw Provider becomes Provider<Presenter>.
Factories that implement ui.dialog.PresenterFactory raw (its default get() fails) get the same when
named on the command line (those DaggerConfigPersistentComponent asks for an instance).
Idempotent (files that have get() are skipped); run from the worktree root."""
import sys
EXTRA = set(a for a in sys.argv[1:])
import os, re
ROOT = 'src/main/java'
done = []
for d, _, fs in os.walk(ROOT):
    for f in fs:
        if not f.endswith('.java'):
            continue
        p = os.path.join(d, f)
        s = open(p, encoding='utf-8').read()
        m = re.search(r'(public\s+final\s+class\s+(\w+)\s+implements\s+((?:javax\.inject\.)?Provider|PresenterFactory))(\s*<\s*\w+\s*>)?(\s*\{\n)', s)
        if not m or re.search(r'\bget\s*\(\s*\)', s):
            continue
        if m.group(3) == 'PresenterFactory' and (m.group(4) or p not in EXTRA):
            continue
        sm = re.findall(r'public\s+static\s+(\w+)\s+(\w+)\s*\(\s*(?:final\s+)?ApiRepository\s+\w+\s*\)', s)
        if len(sm) != 1:
            print('SKIP', p, sm); continue
        t, meth = sm[0]
        cls, prov = m.group(2), m.group(3)
        indent = '  ' if re.search(r'\n  public static', s) and not re.search(r'\n    public static', s) else '    '
        i2 = indent * 2
        members = ('\n{i}private final {P}<ApiRepository> repositoryProvider;\n\n'
                   '{i}public {C}({P}<ApiRepository> repositoryProvider) {{\n{j}this.repositoryProvider = repositoryProvider;\n{i}}}\n\n'
                   '{i}@Override\n{i}public {T} get() {{\n{j}return {M}(repositoryProvider.get());\n{i}}}\n').format(
                       i=indent, j=i2, P=prov, C=cls, T=t, M=meth)
        head = m.group(1) + '<' + t + '>' + m.group(5)
        if not s[m.end():].startswith('\n'):
            members += '\n'
        s = s[:m.start()] + head + members + s[m.end():]
        open(p, 'w', encoding='utf-8').write(s)
        done.append(p)
print(len(done), 'factories given get()')
for p in done:
    print(' ', p)

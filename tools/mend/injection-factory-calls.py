#!/usr/bin/env python3
"""Dependency injection: provide methods of DaggerConfigPersistentComponent that call a factory's static
builder by a name the factory doesn't have (newInstance/create) are pointed at the factory's one static
method building the presenter from an ApiRepository. Idempotent; --write; run from the worktree root."""
import re, sys
exec(open(__import__('os').path.join(__import__('os').path.dirname(__import__('os').path.abspath(__file__)), 'injection-index.py')).read())
src = read(COMP)
out = src
# the factory of FaqMibeRiaPresenter stands beside it as FaqMibeRiaPresenter_Factory
out = out.replace('faq.FaqMibeRiaPresenterFactory.newInstance(', 'miberia.faq.FaqMibeRiaPresenter_Factory.newInstance(')
for m in set(re.findall(r'([\w.]*Factory)\.(\w+)\(\s*\n?\s*Preconditions\.checkNotNullFromComponent\(', src)):
    cls, meth = m
    fq = fq_class(cls, src)
    p = fq and path_of(fq)
    if not p:
        print('LEFT no factory', cls); continue
    s = read(p)
    if re.search(r'static\s+[\w.<>]+\s+%s\s*\(\s*(?:final\s+)?ApiRepository\b' % meth, s):
        continue
    ms = re.findall(r'public\s+static\s+([\w.]+)\s+(\w+)\s*\(\s*(?:final\s+)?ApiRepository\s+\w+\s*\)', s)
    if len(ms) != 1:
        print('LEFT', cls, meth, ms); continue
    out = re.sub(r'\b%s\.%s\((\s*\n?\s*Preconditions\.checkNotNullFromComponent\()' % (re.escape(cls), meth), r'%s.%s(\1' % (cls, ms[0][1]), out)
    print('%s.%s -> %s' % (cls, meth, ms[0][1]))
if '--write' in sys.argv:
    open(COMP, 'w', encoding='utf-8').write(out)

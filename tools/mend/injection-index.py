#!/usr/bin/env python3
"""Shared helpers for the injection scripts: index of project classes (simple name -> fqcns)
and the component's imports. Run from the worktree root."""
import os, re, json
ROOTS = ['src/main/java', 'stubs', 'target/generated-sources/r']
COMP = 'src/main/java/com/quatalia/farmerapps/injection/component/DaggerConfigPersistentComponent.java'

def index():
    idx = {}
    for root in ROOTS:
        for d, _, fs in os.walk(root):
            for f in fs:
                if f.endswith('.java') or f.endswith('.kt'):
                    p = os.path.join(d, f)
                    rel = os.path.relpath(p, root)
                    name = os.path.splitext(os.path.basename(rel))[0]
                    pkg = os.path.dirname(rel).replace('/', '.')
                    idx.setdefault(name, []).append((pkg + '.' + name) if pkg else name)
    return idx

def imports(src):
    m = {}
    for fq in re.findall(r'^import\s+([\w.]+)\s*;', src, re.M):
        m[fq.rsplit('.', 1)[-1]] = fq
    return m

def path_of(fq):
    for root in ROOTS:
        for ext in ('.java', '.kt'):
            p = os.path.join(root, fq.replace('.', '/') + ext)
            if os.path.exists(p):
                return p
    return None

def read(p):
    return open(p, encoding='utf-8').read()

def pkg_of(src):
    m = re.search(r'^package\s+([\w.]+)', src, re.M)
    return m.group(1) if m else ''

def resolve(simple, src, idx=None):
    """fqcn of a simple type name as seen from a source file (imports, same package, then index)."""
    simple = simple.split('<')[0].strip()
    if '.' in simple:
        return simple
    imp = imports(src)
    if simple in imp:
        return imp[simple]
    p = pkg_of(src)
    cand = (p + '.' + simple) if p else simple
    if path_of(cand):
        return cand
    if simple in ('String', 'Object', 'Integer', 'Long', 'Boolean', 'int', 'long', 'boolean'):
        return simple
    return None

def static_setters(fq):
    """static methods of a class: name -> (param types as written, file src)"""
    p = path_of(fq)
    if not p:
        return None, None
    s = read(p)
    out = {}
    for m in re.finditer(r'(?:public\s+)?static\s+(?:final\s+)?void\s+(\w+)\s*\(([^)]*)\)', s):
        params = [x.strip() for x in re.split(r',(?![^<]*>)', m.group(2)) if x.strip()]
        types = [re.sub(r'^(final\s+)?(@\w+\s+)*', '', x).rsplit(None, 1)[0] for x in params]
        out[m.group(1)] = types
    return out, s

_IDX = None
def fq_class(name, src):
    """resolve a class named in the component (simple or qualified), falling back to a unique index hit"""
    global _IDX
    r = resolve(name, src)
    if r and path_of(r):
        return r
    if _IDX is None:
        _IDX = index()
    hits = _IDX.get(name.split('.')[-1], [])
    if len(hits) == 1:
        return hits[0]
    return r

def setter_param(cls, meth, src):
    """fqcn of the value parameter of static cls.meth(instance, value), or None"""
    fq = fq_class(cls, src)
    if not fq:
        return None, 'noclass ' + cls
    st, s2 = static_setters(fq)
    if st is None:
        return None, 'nofile ' + fq
    if meth not in st or len(st[meth]) < 2:
        return None, 'nomethod %s.%s' % (fq, meth)
    t = st[meth][1]
    if t == 'Object':
        c = object_cast(s2, meth)
        if c:
            t = c
    return (resolve(t, s2) or fq_class(t, s2) or '?' + t), None

def object_cast(s, meth):
    """the type a setter taking Object casts its value to: static void meth(X i, Object o) { i.f = (T) o; }"""
    m = re.search(r'static\s+void\s+%s\s*\([^)]*Object\s+(\w+)\s*\)\s*\{([^}]*)\}' % meth, s)
    if not m:
        return None
    c = re.search(r'=\s*\(\s*([\w.]+)\s*\)\s*%s\s*;' % m.group(1), m.group(2))
    return c.group(1) if c else None

_FACT = None
def factories():
    """produced type fqcn -> [(factory fqcn, static method name, param types as written, has get())]"""
    global _FACT
    if _FACT is not None:
        return _FACT
    _FACT = {}
    for root in ROOTS[:2]:
        for d, _, fs in os.walk(root):
            for f in fs:
                if not f.endswith('.java'):
                    continue
                p = os.path.join(d, f)
                s = read(p)
                m = re.search(r'class\s+(\w+)\s+implements\s+(?:[\w.]*\.)?(?:PresenterFactory|Provider|Factory)<([\w.]+)>', s)
                if not m:
                    continue
                fq = pkg_of(s) + '.' + m.group(1)
                t = resolve(m.group(2), s) or m.group(2)
                ms = re.findall(r'public\s+static\s+[\w.<>]+\s+(create|newInstance|get)\s*\(([^)]*)\)', s)
                hasget = re.search(r'public\s+[\w.<>]+\s+get\s*\(\s*\)', s) is not None
                _FACT.setdefault(t, []).append((fq, ms, hasget))
    return _FACT

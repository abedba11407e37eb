#!/usr/bin/env python3
"""Dependency injection: the private injectXxx helpers of DaggerConfigPersistentComponent's
ActivityComponentImpl, written from the screens' own injector classes (the static setters whose first
parameter is the screen). A helper is rewritten only when one of its calls names a setter the
injector doesn't have or hands it a value of another type; missing helpers (named by the inject
overrides) are added. Each setter gets: AnalyticsTracker -> sessionManager.get(), ApiRepository ->
the dependency's getApiRepository(), any other type -> a provideXxx() method building it with its
constructor (added when missing). Re-runnable; --write to change the file; prints what is left."""
import re, sys, os
exec(open(__import__('os').path.join(__import__('os').path.dirname(__import__('os').path.abspath(__file__)), 'injection-index.py')).read())
src = read(COMP)
REPO = 'Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getApiRepository())'
TRACKER = 'certificate.AnalyticsTracker'
APIREPO = 'app.data.ApiRepository'
KPREPO = 'com.quatalia.koltipaylib.core.KpRepository'
KP = 'Preconditions.checkNotNullFromComponent(DaggerConfigPersistentComponent.this.appModule.getKpRepository())'

# ---- injector index: screen fqcn -> {injector fqcn: [(method, value type fqcn)]}
INJ = {}
for root in ROOTS[:1]:
    for d, _, fs in os.walk(root):
        for f in fs:
            if not f.endswith('.java'):
                continue
            p = os.path.join(d, f)
            s = read(p)
            if 'static' not in s or 'injection/component' in p:
                continue
            fq = pkg_of(s) + '.' + f[:-5]
            for m in re.finditer(r'public\s+static\s+(?:final\s+)?void\s+(\w+)\s*\(\s*(?:final\s+)?(?:@\w+\s+)?([\w.]+)\s+\w+\s*,\s*(?:final\s+)?(?:@\w+\s+)?([\w.<>]+)\s+\w+\s*\)', s):
                scr = resolve(m.group(2), s)
                vt = m.group(3)
                if vt == 'Object':
                    vt = object_cast(s, m.group(1)) or vt
                val = resolve(vt, s) or fq_class(vt, s)
                if scr and val:
                    INJ.setdefault(scr, {}).setdefault(fq, []).append((m.group(1), val))

def ctor_params(fq):
    p = path_of(fq)
    if not p:
        return None
    s = read(p)
    simple = fq.rsplit('.', 1)[-1]
    if p.endswith('.kt'):
        m = re.search(r'class\s+%s\s*(?:@Inject\s+)?(?:constructor\s*)?\(([^)]*)\)' % simple, s)
        if not m:
            return []
        ps = [x.strip() for x in re.split(r',(?![^<]*>)', m.group(1)) if x.strip()]
        return [resolve(x.split(':')[1].strip().rstrip('?'), s) or '?' + x for x in ps]
    if re.search(r'\b(interface|abstract\s+class)\s+%s\b' % simple, s):
        return None
    ms = re.findall(r'(?:public\s+|protected\s+)?(?<![\w.])%s\s*\(([^)]*)\)\s*(?:throws [\w, .]+)?\{' % simple, s)
    if not ms:
        return []
    best = ms[0]
    for c in ms:
        if 'ApiRepository' in c:
            best = c
    ps = [x.strip() for x in re.split(r',(?![^<]*>)', best) if x.strip()]
    return [resolve(re.sub(r'^(final\s+)?(@\w+\s+)*', '', x).rsplit(None, 1)[0], s) or fq_class(re.sub(r'^(final\s+)?(@\w+\s+)*', '', x).rsplit(None, 1)[0], s) or '?' + x for x in ps]

# ---- existing no-arg methods and their return types
METH = {}
PROVIDE_BY_TYPE = {}
for m in re.finditer(r'private\s+([\w.]+)\s+(\w+)\(\)\s*\{', src):
    t = fq_class(m.group(1), src) or m.group(1)
    METH.setdefault(m.group(2), t)
    if m.group(2).startswith('provide') or m.group(2).endswith('Presenter'):
        PROVIDE_BY_TYPE.setdefault(t, m.group(2))
FIELDS = {}
for w, t, n in re.findall(r'^  private (?!final)([\w.]+)<([\w.]+)> (\w+);', src, re.M):
    FIELDS[n] = fq_class(t, src) or t

def value_type(v):
    v = v.strip()
    if v == 'sessionManager.get()' or v.endswith('.sessionManager.get()'):
        return TRACKER
    if 'getApiRepository()' in v:
        return APIREPO
    m = re.match(r'(?:DaggerConfigPersistentComponent\.this\.)?(\w+)\.get\(\)$', v)
    if m:
        return FIELDS.get(m.group(1))
    m = re.match(r'(?:DaggerConfigPersistentComponent\.this\.)?(\w+)\(\)$', v)
    if m:
        return METH.get(m.group(1), 'MISSING')
    m = re.match(r'new\s+([\w.]+)\(', v)
    if m:
        return fq_class(m.group(1), src)
    return None

new_provides = {}   # type -> (name, code)
left = []
used_names = set(METH)
# names the component calls but declares nowhere are kept for the methods written under those names
used_names |= set(n for n in re.findall(r'(?:DaggerConfigPersistentComponent\.this\.)?\b(\w+)\(\)', src)
                  if re.match(r'(provide\w+|\w+Presenter)$', n) and n not in METH)

def provide_for(t):
    if t in PROVIDE_BY_TYPE:
        return PROVIDE_BY_TYPE[t] + '()'
    if t in new_provides:
        return new_provides[t][0] + '()'
    simple = t.rsplit('.', 1)[-1]
    cands = ['provide' + simple,
             'provide' + ''.join(x[:1].upper() + x[1:] for x in t.split('.')[-2:-1]) + simple,
             'provide' + ''.join(x[:1].upper() + x[1:] for x in t.split('.')[:-1]) + simple]
    name = next((c for c in cands if c not in used_names), None)
    k = 2
    while name is None:
        name = cands[-1] + str(k) if cands[-1] + str(k) not in used_names else None
        k += 1
    code = build_method(t, name)
    if code is None:
        return None
    used_names.add(name)
    new_provides[t] = (name, code)
    return name + '()'

FIELD_BY_TYPE = {}
def static_builder(t, noarg=False):
    """'Factory.method' of a static method in t's package that builds t from an ApiRepository"""
    pkg, simple = t.rsplit('.', 1)
    d = os.path.dirname(path_of(t) or '')
    best = None
    for f in sorted(os.listdir(d)) if d else []:
        if not f.endswith('.java') or f[:-5] == simple:
            continue
        fs = read(os.path.join(d, f))
        argre = r'\s*' if noarg else r'\s*(?:final\s+)?ApiRepository\s+\w+\s*'
        m = re.search(r'public\s+static\s+(?:[\w.]*\.)?%s\s+(\w+)\s*\(%s\)' % (simple, argre), fs)
        if m:
            cand = '%s.%s.%s' % (pkg, f[:-5], m.group(1))
            if f[:-5] in (simple + 'Factory', simple + '_Factory'):
                return cand
            best = best or cand
    return best

def build_method(t, name):
    ps = ctor_params(t)
    if ps is None:
        return None
    if ps in ([APIREPO], []):
        sb = static_builder(t, not ps)
        s = path_of(t) and read(path_of(t))
        public = s and re.search(r'public\s+%s\s*\(' % t.rsplit('.', 1)[-1], s)
        if sb and not public:
            return '  private %s %s() {\n    return %s(%s);\n  }\n' % (t, name, sb, ('\n        ' + OREPO) if ps else '')
    args = []
    for p in ps:
        if p == APIREPO: args.append(OREPO)
        elif p == KPREPO: args.append(OKP)
        elif p == TRACKER: args.append('sessionManager.get()')
        else: return None
    return '  private %s %s() {\n    return new %s(%s);\n  }\n' % (t, name, t, ('\n        ' + ', '.join(args)) if args else '')

OREPO = 'Preconditions.checkNotNullFromComponent(appModule.getApiRepository())'
OKP = 'Preconditions.checkNotNullFromComponent(appModule.getKpRepository())'

def value_for(t):
    if t == TRACKER: return 'sessionManager.get()'
    if t == APIREPO: return REPO
    if t == KPREPO: return KP
    if t in FIELD_BY_TYPE: return FIELD_BY_TYPE[t] + '.get()'
    return provide_for(t)

def short(fq):
    simple = fq.rsplit('.', 1)[-1]
    return simple if imports(src).get(simple) == fq else fq

def pick_injector(screen, hint):
    injs = INJ.get(screen, {})
    if not injs:
        return None
    for h in hint:
        if h in injs:
            return h
    return max(injs, key=lambda k: len(injs[k]))

def gen_body(screen, hint, sname):
    inj = pick_injector(screen, hint)
    if not inj:
        return None, 'no injector class for ' + screen
    lines = []
    iname = short(inj)
    for meth, t in INJ[screen][inj]:
        v = value_for(t)
        if v is None:
            left.append('%s: %s.%s takes %s, which has no constructor from ApiRepository/AnalyticsTracker (or is missing)' % (sname, inj.rsplit('.', 1)[-1], meth, t))
            continue
        lines.append('      %s.%s(instance, %s);\n' % (iname, meth, v))
    return lines, None

HELPER = re.compile(r'(    private\s+([\w.]+)\s+(inject\w+)\(\s*([\w.]+)\s+instance\)\s*\{\n)(.*?)(      return instance;\n    \}\n)', re.S)
out = src
rewritten, kept, added = [], 0, []
missing_named, field_retype = {}, {}
subst, missing_calls = [], {}
complete = []
INNER = set(re.findall(r'\n    private\s+[\w.]+\s+(\w+)\(\)\s*\{', src))
todo = []
for m in list(HELPER.finditer(src)):
    head, rt, name, ptype, body, tail = m.groups()
    screen = fq_class(ptype, src)
    calls = [(c.group(0), c.group(1), c.group(2), c.group(3)) for c in re.finditer(r'([\w.]+)\.(\w+)\(\s*instance\s*,\s*(.*?)\);\n', body, re.S)]
    ok, hint = True, []
    for whole, cls, meth, val in calls:
        cfq = fq_class(cls, src)
        hint.append(cfq)
        t, e = setter_param(cls, meth, src)
        vt = value_type(val)
        if e:
            ok = False
        elif vt == 'MISSING' or (val.strip().startswith('DaggerConfigPersistentComponent.this.') and val.strip().endswith('()') and val.strip()[37:-2] in INNER):
            mm = re.match(r'(?:DaggerConfigPersistentComponent\.this\.)?(\w+)\(\)$', val.strip())
            if vt != 'MISSING':
                subst.append((whole, cls, meth, val, mm.group(1) + '()'))
            elif t in (APIREPO, KPREPO, TRACKER) or t.startswith('?'):
                if not t.startswith('?'):
                    subst.append((whole, cls, meth, val, None))
            else:
                missing_named.setdefault(mm.group(1), set()).add(t)
                missing_calls.setdefault(mm.group(1), []).append((whole, cls, meth, val, t))
        elif re.match(r'(?:DaggerConfigPersistentComponent\.this\.)?(\w+)\.get\(\)$', val.strip()) and vt != t:
            fn = re.match(r'(?:DaggerConfigPersistentComponent\.this\.)?(\w+)\.get\(\)$', val.strip()).group(1)
            field_retype.setdefault(fn, set()).add(t)
        elif vt and vt != t:
            ok = False
    if ok:
        kept += 1
        # a helper sets every member its injector has a setter for (added when a setter's type
        # could not be built before)
        called = set((fq_class(c, src), mth) for _, c, mth, _ in calls)
        for inj in set(h for h in hint if h):
            for meth, t in INJ.get(screen, {}).get(inj, []):
                if (inj, meth) not in called:
                    complete.append((head, inj, meth, t, name))
        continue
    todo.append((head, body, tail, name, screen, hint))
for fn, ts in field_retype.items():
    if len(ts) == 1:
        FIELD_BY_TYPE.setdefault(next(iter(ts)), fn)
for fn, t in FIELDS.items():
    if t and path_of(t) and fn not in field_retype and fn not in ('appContext',):
        FIELD_BY_TYPE.setdefault(t, fn)
for head, body, tail, name, screen, hint in todo:
    lines, err = gen_body(screen, hint, name)
    if err:
        left.append('%s: %s' % (name, err)); continue
    out = out.replace(head + body + tail, head + ''.join(lines) + tail, 1)
    rewritten.append(name)

# missing helpers named by the overrides
ov = re.findall(r'@Override\s+public\s+void\s+inject\w+\(\s*([\w.]+)\s+\w+\)\s*\{\s*(?://[^\n]*\n\s*)*(inject\w+)\(', src)
have = set(re.findall(r'private\s+[\w.]+\s+(inject\w+)\(', src))
new_helpers = []
for ptype, helper in ov:
    if helper in have or helper in [h for h, _ in new_helpers]:
        continue
    screen = fq_class(ptype, src)
    lines, err = gen_body(screen, [], helper)
    if err:
        left.append('%s: %s' % (helper, err)); continue
    new_helpers.append((helper, '    private %s %s(%s instance) {\n%s      return instance;\n    }\n' % (ptype, helper, ptype, ''.join(lines))))

named_code = []
for n, ts in sorted(missing_named.items()):
    if len(ts) != 1:
        for whole, cls, meth, val, t in missing_calls[n]:
            subst.append((whole, cls, meth, val, None))
        continue
    t = next(iter(ts))
    code = build_method(t, n)
    if code is None:
        left.append('%s(): %s has no constructor from ApiRepository/KpRepository/AnalyticsTracker (or is missing): %s' % (n, t, ctor_params(t))); continue
    used_names.add(n)
    named_code.append(code)
print('FIELD-RETYPE', {k: sorted(v) for k, v in field_retype.items()})
if '--write' in sys.argv:
    anchor = out.index('    private app.insurance.InsurancePresenter provideInsurancePresenter()')
    jd = out.rindex('    /**', 0, anchor)
    add = ''.join(c + '\n' for _, c in new_helpers)
    out = out[:jd] + add + out[jd:]
    for whole, cls, meth, val, new in subst:
        t, e = setter_param(cls, meth, src)
        nv = new or value_for(t)
        if nv is None:
            left.append('%s.%s takes %s: nothing builds it' % (cls, meth, t)); continue
        rep = whole.replace(val, nv, 1)
        out = out.replace(whole, rep)
    for head, inj, meth, t, name in complete:
        v = value_for(t)
        if v is None:
            left.append('%s: %s.%s takes %s, which has no constructor from ApiRepository/KpRepository/AnalyticsTracker (or is missing)' % (name, inj.rsplit('.', 1)[-1], meth, t)); continue
        k = out.index(head) + len(head)
        e = out.index('      return instance;\n', k)
        out = out[:e] + '      %s.%s(instance, %s);\n' % (short(inj), meth, v) + out[e:]
    provides = ''.join(c + '\n' for c in named_code) + ''.join(c + '\n' for _, c in new_provides.values())
    k = out.index('  @Override\n  public ScreenInjector create(ActivityHolder holder)')
    k = out.rindex('  /**', 0, k)
    out = out[:k] + provides + out[k:]
    open(COMP, 'w', encoding='utf-8').write(out)
print('named provides', len(named_code), 'helpers kept', kept, 'rewritten', len(rewritten), 'added', len(new_helpers), 'provides added', len(new_provides))
print('REWRITTEN', ' '.join(rewritten))
for l in left:
    print('LEFT', l)

#!/usr/bin/env python3
"""Dependency injection: the provider fields of DaggerConfigPersistentComponent.
- A field is typed Provider<T>, T being what the injector setters it feeds take (else its declared type).
- Every field is set in initialize() with DoubleCheck.provider(<T's factory>.create(appContext)) (or
  new <factory>(appContext) for factories that have only the constructor), as a scoped binding is.
- Fields nothing reads (made up by the piece merge, their types and factories written nowhere) are
  dropped with their initialize() statement and the comment that names them.
- ScopedProvider.of becomes DoubleCheck.provider.
Prints what it could not do. Re-runnable; --write to change the file."""
import re, sys
exec(open(__import__('os').path.join(__import__('os').path.dirname(__import__('os').path.abspath(__file__)), 'injection-index.py')).read())
src = read(COMP)
report = []

def code_refs(name, s):
    n = 0
    for line in s.split('\n'):
        t = line.strip()
        if t.startswith('*') or t.startswith('//') or t.startswith('/*'):
            continue
        n += len(re.findall(r'\b%s\b' % name, line))
    return n

def regular_factory(T):
    """(expression template, factory fq) for a factory of T taking a Provider<ApiRepository>"""
    cands = [fq for fq, ms, hg in factories().get(T, []) if hg]
    simple = T.rsplit('.', 1)[-1]
    for suf in ('Factory', '_Factory', 'Provider'):
        if path_of(T + suf) and T + suf not in cands:
            cands.append(T + suf)
    for fq in cands:
        s = read(path_of(fq))
        if not re.search(r'public\s+[\w.<>]+\s+get\s*\(\s*\)', s):
            continue
        fs = fq.rsplit('.', 1)[-1]
        for dep, arg in (('ApiRepository', 'appContext'), ('KpRepository', 'new GetKpRepositoryProvider(appModuleParam)')):
            m = re.search(r'public\s+static\s+%s\s+(\w+)\s*\(\s*(?:final\s+)?(?:[\w.]*\.)?(?:PresenterFactory|Provider)<\s*%s\s*>\s*\w+\s*\)' % (fs, dep), s)
            if m:
                return '%s.%s(' + arg + ')', fq, m.group(1)
            m = re.search(r'public\s+%s\s*\(\s*(?:final\s+)?(?:[\w.]*\.)?(?:PresenterFactory|Provider)<\s*%s\s*>\s*\w+\s*\)' % (fs, dep), s)
            if m:
                return 'new %s(' + arg + ')', fq, None
    return None, None, None

imp = imports(src)
def short(fq):
    simple = fq.rsplit('.', 1)[-1]
    return simple if imp.get(simple) == fq else fq

init_start = src.index('  private void initialize(final PaymentComponent appModuleParam) {')
init_end = src.index('\n  }\n', init_start)
fields = re.findall(r'^  private (?!final)([\w.]+)<([\w.]+)> (\w+);\n', src, re.M)
drop, retype, inits = [], {}, {}
other_uses = []
for w, t, n in fields:
    if n in ('appContext', 'sessionManager'):
        continue
    refs = code_refs(n, src)
    in_init = 1 if re.search(r'\bthis\.%s\s*=' % n, src[init_start:init_end]) else 0
    if refs - 1 - in_init <= 0:
        drop.append((w, t, n)); continue
    uses = re.findall(r'([\w.]+)\.(\w+)\(instance,\s*(?:DaggerConfigPersistentComponent\.this\.)?%s\.get\(\)\)' % n, src)
    ts = set()
    for c, m in uses:
        r, e = setter_param(c, m, src)
        if r and path_of(r):
            ts.add(r)
    if len(ts) > 1:
        report.append('%s feeds setters of different types %s: kept the first' % (n, sorted(ts)))
    T = sorted(ts)[0] if ts else fq_class(t, src)
    if len(ts) > 1:
        other_uses.append((n, T, uses))
    if not T or not path_of(T):
        report.append('%s: no class for its type %s (its setters: %s)' % (n, t, uses)); continue
    retype[n] = (w, t, T)
    tmpl, ffq, meth = regular_factory(T)
    if not tmpl:
        report.append('%s: %s has no factory taking a Provider<ApiRepository>' % (n, T)); continue
    fexpr = (tmpl % (short(ffq), meth)) if meth else (tmpl % short(ffq))
    inits[n] = 'this.%s = DoubleCheck.provider(%s);' % (n, fexpr)

out = src
# retype declarations
for n, (w, t, T) in retype.items():
    out = re.sub(r'^  private %s<%s> %s;\n' % (re.escape(w), re.escape(t), n), '  private Provider<%s> %s;\n' % (short(T), n), out, flags=re.M)
# the other provider fields: javax.inject.Provider like the rest (their types are still missing)
for w, t, n in fields:
    if n in retype or n == 'appContext' or w == 'Provider' or n in [d[2] for d in drop]:
        continue
    out = re.sub(r'^  private %s<%s> %s;\n' % (re.escape(w), re.escape(t), n), '  private Provider<%s> %s;\n' % (t, n), out, flags=re.M)
# drop unread fields (and a comment block right above that names them)
for w, t, n in drop:
    m = re.search(r'(  /\*\*(?:(?!\*/).)*?\*/\n)?  private %s<%s> %s;\n\n?' % (re.escape(w), re.escape(t), n), out, re.S)
    if not m:
        continue
    cut = m.group(0)
    if m.group(1) and not re.search(r'\b(%s|%s)\b' % (n, t.rsplit('.', 1)[-1]), m.group(1)):
        cut = cut[len(m.group(1)):]
    out = out.replace(cut, '', 1)
    out = re.sub(r'\n    this\.%s = (?![^\n]*appContext = new)[^\n]*;' % n, '', out)
    out = re.sub(r'this\.%s = [^\n]*\(appContext = (new ApplicationContextProvider\(appModuleParam\))\)\);' % n, r'this.appContext = \1;', out)
    report.append('dropped unread field %s (%s)' % (n, t))
# a setter of another type than the field's takes the field of its own type
for n, T, uses in other_uses:
    for c, m in uses:
        r, e = setter_param(c, m, src)
        if r == T:
            continue
        alt = [k for k, v in retype.items() if v[2] == r and k != n]
        pat = r'(%s\.%s\(instance,\s*(?:DaggerConfigPersistentComponent\.this\.)?)%s(\.get\(\)\))' % (re.escape(c), m, n)
        if alt:
            out = re.sub(pat, r'\g<1>%s\2' % alt[0], out)
        else:
            report.append('%s.%s takes %s: no field of that type' % (c, m, r))
# initialize statements
i0 = out.index('  private void initialize(final PaymentComponent appModuleParam) {')
i1 = out.index('\n  }\n', i0)
body = out[i0:i1]
for n, line in inits.items():
    if re.search(r'\bthis\.%s\s*=' % n, body):
        body = re.sub(r'this\.%s\s*=[^\n]*;' % n, line, body)
    else:
        body += '\n    ' + line
body = body.replace('ScopedProvider.of(', 'DoubleCheck.provider(')
# the tracker is built from the application context the dependency hands out
body = body.replace('this.sessionManager = DoubleCheck.provider(AnalyticsTrackerFactory.create(appContext));',
                    'this.sessionManager = DoubleCheck.provider(AnalyticsTrackerFactory.create(new GetContextProvider(appModuleParam)));')
body = body.replace('''    // This statement must stay first. It is the only place appContext gets assigned, inside the
    // argument, and every later line passes appContext to its factory. Moved below any of them,
    // that factory would receive a null field.''', '''    // This statement must stay first: every later line passes appContext to its factory. Moved
    // below any of them, that factory would receive a null field.''')
body = body.replace('''    // Each factory from here on takes only appContext, never another field. Their order relative
    // to each other is therefore free, as long as they all follow the line above.''', '''    // Each factory from here on takes appContext (the tracker: the dependency's context), never
    // another field. Their order relative to each other is therefore free.''')
out = out[:i0] + body + out[i1:]
if 'import dagger.internal.DoubleCheck;' not in out:
    out = out.replace('import dagger.internal.Preconditions;', 'import dagger.internal.DoubleCheck;\nimport dagger.internal.Preconditions;')
# provide methods nothing calls whose type is written nowhere (made up by the piece merge)
for m in list(re.finditer(r'(\n    /\*\*(?:(?!\*/).)*?\*/)?\n    private\s+([\w.]+)\s+(provide\w+)\(\)\s*\{\n.*?\n    \}\n', out, re.S)):
    rt, name = m.group(2), m.group(3)
    if code_refs(name, out) > 1:
        continue
    fq = fq_class(rt, out)
    if fq and path_of(fq):
        continue
    k = out.index(m.group(0))
    after = out[k + len(m.group(0)):]
    out = out[:k] + ('' if after.startswith('\n') else '\n') + after
    report.append('dropped unread provide method %s (%s, written nowhere)' % (name, rt))
# imports of classes written nowhere and no longer named
def used(simple, s):
    code = re.sub(r'^import [^\n]*\n', '', s, flags=re.M)
    code = re.sub(r'/\*.*?\*/', '', code, flags=re.S)
    code = re.sub(r'//[^\n]*', '', code)
    return re.search(r'\b%s\b' % simple, code) is not None
for fq in re.findall(r'^import\s+([\w.]+)\s*;\n', out, re.M):
    simple = fq.rsplit('.', 1)[-1]
    if not path_of(fq) and not used(simple, out):
        out = out.replace('import %s;\n' % fq, '', 1)
        report.append('import %s dropped (no such class, not named any more)' % fq)
GCP = '''
  // Supplies the application context exposed by the component dependency.
  private static class GetContextProvider implements Provider<Context> {
    private final PaymentComponent appModule;

    GetContextProvider(PaymentComponent appModule) {
      this.appModule = appModule;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appModule.getContext());
    }
  }
'''
GKP = '''
  // Supplies the KpRepository exposed by the component dependency.
  private static class GetKpRepositoryProvider implements Provider<KpRepository> {
    private final PaymentComponent appModule;

    GetKpRepositoryProvider(PaymentComponent appModule) {
      this.appModule = appModule;
    }

    @Override
    public KpRepository get() {
      return Preconditions.checkNotNullFromComponent(appModule.getKpRepository());
    }
  }
'''
if 'new GetKpRepositoryProvider(' in out and 'class GetKpRepositoryProvider' not in out:
    k = out.rindex('\n}')
    out = out[:k] + '\n' + GKP.rstrip('\n') + out[k:]
if 'class GetContextProvider' not in out:
    k = out.rindex('\n}')
    out = out[:k] + '\n' + GCP.rstrip('\n') + out[k:]
if 'import android.content.Context;' not in out:
    out = out.replace('package com.quatalia.farmerapps.injection.component;\n\n', 'package com.quatalia.farmerapps.injection.component;\n\nimport android.content.Context;\n', 1)
# comments name the wrapper the fields now use
out = out.replace('ScopedProvider.of', 'DoubleCheck.provider').replace('ScopedProvider wrappers', 'DoubleCheck wrappers').replace('wrapped by ScopedProvider', 'wrapped by DoubleCheck')
if 'class GetKpRepositoryProvider' in out and 'import com.quatalia.koltipaylib.core.KpRepository;' not in out:
    out = out.replace('import android.content.Context;\n', 'import android.content.Context;\nimport com.quatalia.koltipaylib.core.KpRepository;\n', 1)
if '--write' in sys.argv:
    open(COMP, 'w', encoding='utf-8').write(out)
print(len(retype), 'retyped,', len(inits), 'initialised,', len(drop), 'dropped')
for r in report:
    print('NOTE', r)

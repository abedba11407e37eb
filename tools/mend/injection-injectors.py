#!/usr/bin/env python3
"""Dependency injection: screens the component injects that exist, have @Inject fields and have no
injector class get one in their own package, in the form of Dagger's MembersInjector statics:
injectField(Screen instance, T field) per @Inject field. Its name is the one the component imports for
that screen (else <Screen>Injector). Writes nothing that exists; run from the worktree root."""
import re, os
exec(open(__import__('os').path.join(__import__('os').path.dirname(__import__('os').path.abspath(__file__)), 'injection-index.py')).read())
src = read(COMP)
imp = imports(src)
ov = re.findall(r'@Override\s+public\s+void\s+inject\w+\(\s*([\w.]+)\s+\w+\)', src)
have = set()
for d, _, fs in os.walk('src/main/java'):
    for f in fs:
        if f.endswith('.java'):
            s = read(os.path.join(d, f))
            for m in re.finditer(r'public\s+static\s+(?:final\s+)?void\s+\w+\s*\(\s*(?:final\s+)?([\w.]+)\s+\w+\s*,', s):
                r = resolve(m.group(1), s)
                if r:
                    have.add(r)
for t in ov:
    fq = fq_class(t, src)
    p = fq and path_of(fq)
    if not p or not p.endswith('.java') or fq in have:
        continue
    s = read(p)
    fields = re.findall(r'@Inject\s+(?:@\w+\s+)*(?:protected\s+|public\s+)?([\w.<>]+)\s+(\w+)\s*;', s)
    if not fields:
        continue
    pkg, simple = fq.rsplit('.', 1)
    names = [n for n in re.findall(r'\b(%s\w*(?:Injector|Setters|Fields|Binder))\b' % simple, src)]
    name = (names[0].rsplit('.', 1)[-1]) if names else simple + 'Injector'
    out_p = os.path.join(os.path.dirname(p), name + '.java')
    if os.path.exists(out_p):
        continue
    need = set()
    body = []
    for t2, n in fields:
        r = resolve(t2, s)
        if r and '.' in r and r.rsplit('.', 1)[0] != pkg:
            need.add(r)
        body.append('    public static void inject%s(%s instance, %s %s) {\n        instance.%s = %s;\n    }\n' % (n[:1].upper() + n[1:], simple, t2, n, n, n))
    text = 'package %s;\n\n' % pkg + ''.join('import %s;\n' % x for x in sorted(need)) + ('\n' if need else '')
    text += ('/**\n * Sets the @Inject members of %s, one static method per member, as Dagger\'s\n'
             ' * generated members injectors do; DaggerConfigPersistentComponent calls them.\n */\n' % simple)
    text += 'public final class %s {\n' % name + '\n'.join(body) + '}\n'
    open(out_p, 'w', encoding='utf-8').write(text)
    print('wrote', out_p)

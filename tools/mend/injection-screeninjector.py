#!/usr/bin/env python3
"""Writes app/payment2/ScreenInjector.java from the inject overrides of
DaggerConfigPersistentComponent.ActivityComponentImpl (one abstract method per override, same
name and parameter). Re-runnable: the file is rewritten from the component each time."""
import re, sys
exec(open(__import__('os').path.join(__import__('os').path.dirname(__import__('os').path.abspath(__file__)), 'injection-index.py')).read())
src = open(COMP).read()
imp = imports(src)
ov = re.findall(r'@Override\s+public\s+void\s+(inject\w+)\(\s*([\w.]+)\s+(\w+)\)', src)
need = set()
body = []
for m, t, n in ov:
    if '.' not in t:
        need.add(imp[t])
    body.append('    void %s(%s %s);\n' % (m, t, n))
out = ['package app.payment2;\n\n']
out += ['import %s;\n' % fq for fq in sorted(need)]
out += ['\n/**\n * What a host screen asks of its activity component: one method per screen class, each setting\n'
        ' * that screen\'s presenters, tracker and other members. Made by DaggerConfigPersistentComponent\n'
        ' * through PaymentFactory.create.\n */\n',
        'public interface ScreenInjector {\n']
out.append('\n'.join(body))
out.append('}\n')
open('src/main/java/app/payment2/ScreenInjector.java', 'w').write(''.join(out))
print(len(ov), 'methods')

#!/usr/bin/env python3
"""Dependency injection: one name per member of the application component (app.payment2.PaymentComponent).
PaymentComponent declares getApiRepository() and getKpRepository(); DaggerApplicationComponent
implements them; callers of apiRepository()/dataManager()/getRepository()/preferencesHelper() (saveUser is ApiRepository's) on
getApplicationComponent() (and appModule.getRepository() in the config-persistent component) go
to getApiRepository(). Idempotent; run from the worktree root."""
import os, re
ROOT = 'src/main/java'
CALL = re.compile(r'(getApplicationComponent\(\)\s*\.\s*)(?:apiRepository|dataManager|getRepository|preferencesHelper)\(\)')
changed = 0
for d, _, fs in os.walk(ROOT):
    for f in fs:
        if not (f.endswith('.java') or f.endswith('.kt')):
            continue
        p = os.path.join(d, f)
        s = open(p, encoding='utf-8').read()
        t = CALL.sub(r'\1getApiRepository()', s)
        if p.endswith('injection/component/DaggerConfigPersistentComponent.java'):
            t = re.sub(r'\b(appModule(?:Param)?)\.getRepository\(\)', r'\1.getApiRepository()', t)
        if p.endswith('injection/component/DaggerApplicationComponent.java'):
            t = t.replace('public ApiRepository getRepository()', 'public ApiRepository getApiRepository()')
            t = t.replace('public KpRepository getCore()', 'public KpRepository getKpRepository()')
            t = t.replace('so\n * getRepository and getCore work right away', 'so\n * getApiRepository and getKpRepository work right away')
        if p.endswith('app/payment2/PaymentComponent.java'):
            t = t.replace('ApiRepository getApirepository();', 'ApiRepository getApiRepository();')
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)
            changed += 1
print(changed, 'files changed')

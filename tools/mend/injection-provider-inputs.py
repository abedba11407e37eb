#!/usr/bin/env python3
"""Dependency injection: the factories DaggerApplicationComponent feeds with DoubleCheck.provider(...)
results take their inputs as javax.inject.Provider<X> (what DoubleCheck hands out; the project's
ui.dialog.PresenterFactory is a Provider too, so other callers still fit). Only the input fields and
parameters change; what each factory implements stays. Idempotent; run from the worktree root."""
import re
FILES = ['src/main/java/app/database/PreferencesStoreFactory.java',
         'src/main/java/app/database/ExpenseRepositoryFactory.java',
         'src/main/java/app/database/DatabaseHelperFactory.java',
         'src/main/java/app/di3/AppDatabaseFactory.java',
         'src/main/java/app/data/ApiServiceFactory.java']
for p in FILES:
    s = open(p, encoding='utf-8').read()
    t = re.sub(r'(?<!implements )\bPresenterFactory<(\w+)>(\s+\w+\s*[,;)])', r'Provider<\1>\2', s)
    if t != s and 'import javax.inject.Provider;' not in t:
        t = t.replace('import ui.dialog.PresenterFactory;', 'import javax.inject.Provider;\n\nimport ui.dialog.PresenterFactory;', 1)
    if t != s:
        open(p, 'w', encoding='utf-8').write(t)
        print('changed', p)

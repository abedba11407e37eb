#!/usr/bin/env python3
"""Dependency injection: factories DaggerConfigPersistentComponent needs for its scoped presenters
and nowhere written, in the form of Dagger's generated factories (create(provider), newInstance(dep),
get()). Writes only files that don't exist; run from the worktree root."""
import os
J = 'src/main/java/'
T = '''package {pkg};

{imports}
import javax.inject.Provider;

/**
 * Builds {simple} from the {dep} the component hands out, as Dagger's generated
 * factories do.
 */
public final class {simple}Factory implements Provider<{simple}> {{
  private final Provider<{dep}> {var}Provider;

  public {simple}Factory(Provider<{dep}> {var}Provider) {{
    this.{var}Provider = {var}Provider;
  }}

  @Override
  public {simple} get() {{
    return newInstance({var}Provider.get());
  }}

  public static {simple}Factory create(Provider<{dep}> {var}Provider) {{
    return new {simple}Factory({var}Provider);
  }}

  public static {simple} newInstance({dep} {var}) {{
    return new {simple}({var});
  }}
}}
'''
for pkg, simple, depfq in [('app.market.product', 'ProductSearchPresenter', 'app.data.ApiRepository'),
                           ('registration', 'RegistrationPresenter', 'com.quatalia.koltipaylib.core.KpRepository')]:
    p = J + pkg.replace('.', '/') + '/' + simple + 'Factory.java'
    if os.path.exists(p):
        continue
    dep = depfq.rsplit('.', 1)[1]
    var = dep[:1].lower() + dep[1:]
    open(p, 'w', encoding='utf-8').write(T.format(pkg=pkg, simple=simple, dep=dep, var=var, imports='import %s;\n' % depfq))
    print('wrote', p)

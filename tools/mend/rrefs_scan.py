#!/usr/bin/env python3
"""Shared scanner for the R-reference mends (rrefs.py) and the ids generator (rrefs-ids.py).

Finds every reference to an R class in src/main/java (Java and Kotlin) and resolves which
R package it names: a fully qualified `a.b.R.type.name`, or a simple `R`/`R2` resolved through
the file's single-type imports, its own package, then its on-demand imports.
"""
import os
import re

SRC_EXT = ('.java', '.kt')
PKG_RE = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMPORT_RE = re.compile(r'^\s*import\s+([\w.$]+?)(\.\*)?(?:\s+as\s+(\w+))?\s*;?\s*$', re.M)
# [qualifier.]R[2].type.name   (qualifier: lower-case package segments)
REF_RE = re.compile(r'(?<![\w.$])((?:[a-z_][\w]*\.)+)?(R2?)\.([a-zA-Z_]\w*)\.([A-Za-z_]\w*)')
# decompiled forms: R$type.name and R$app.loan2.name
DREF_RE = re.compile(r'(?<![\w.$])((?:[a-z_][\w]*\.)+)?R\$(app\.loan2|[a-z]+)\.([A-Za-z_]\w*)')

# the decompiled R classes that stand beside aapt's R (kept in the repo, out of the build)
DECOMPILED_R = [
    'com/google/android/material/R$styleable.java',
    'com/obnetix/sdk/main/R$id.java',
    'com/quatalia/koltipaylib/R$string.java',
    'com/quatalia/koltipaylib/R$style.java',
    'me/dm7/barcodescanner/core/R$color.java',
    'me/dm7/barcodescanner/core/R$integer.java',
]

APP_R = 'com.quatalia.farmcloud'
KP_R = 'com.quatalia.koltipaylib'
SDK_R = 'com.obnetix.sdk.main'
# R packages aapt writes for the project's own code (tools/android-res.sh: APP_PACKAGE + APP_EXTRA)
PROJECT_R = [APP_R, KP_R, SDK_R, 'com.quatalia.farmerapps', 'com.peldavik.sdk']


def source_files(src):
    for root, _dirs, files in os.walk(src):
        for f in files:
            if f.endswith(SRC_EXT):
                p = os.path.join(root, f)
                rel = os.path.relpath(p, src)
                if rel in DECOMPILED_R:
                    continue
                yield rel, p


def parse_header(text):
    m = PKG_RE.search(text)
    pkg = m.group(1) if m else ''
    single, ondemand = {}, []
    for m in IMPORT_RE.finditer(text):
        name, star, alias = m.group(1), m.group(2), m.group(3)
        if star:
            ondemand.append(name)
        else:
            simple = alias or name.rsplit('.', 1)[-1]
            single[simple] = name
    return pkg, single, ondemand


def resolve(simple, pkg, single, ondemand, known_r):
    """Package of the class `simple` (R or R2) as javac/kotlinc would find it, or None."""
    if simple in single:
        return single[simple].rsplit('.', 1)[0]
    if pkg in known_r.get(simple, ()):
        return pkg
    for od in ondemand:
        if od in known_r.get(simple, ()):
            return od
    return None


def module_r(rel, text):
    """R package of the module a file belongs to (host app, koltipaylib or the SDK)."""
    pkg = PKG_RE.search(text)
    pkg = pkg.group(1) if pkg else ''
    if pkg.startswith('com.quatalia.koltipaylib'):
        return KP_R
    if pkg.startswith('com.obnetix.sdk'):
        return SDK_R
    # top-level helper packages: the module whose classes the file imports most
    votes = {APP_R: 0, KP_R: 0, SDK_R: 0}
    for m in IMPORT_RE.finditer(text):
        n = m.group(1)
        if n.startswith('com.quatalia.koltipaylib'):
            votes[KP_R] += 1
        elif n.startswith('com.obnetix.sdk'):
            votes[SDK_R] += 1
        elif n.startswith('com.quatalia.farmerapps') or n.startswith('com.quatalia.farmcloud'):
            votes[APP_R] += 1
    best = max(votes.values())
    if best == 0:
        return APP_R
    for k in (APP_R, KP_R, SDK_R):
        if votes[k] == best:
            return k

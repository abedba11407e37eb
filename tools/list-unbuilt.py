#!/usr/bin/env python3
"""Recomputes sources-not-built.txt: the sources of src/main/java that don't compile yet.

Starts from no file listed (or, with --keep, from the current list), then compiles the rest as the
build does (kotlinc over the Kotlin files with the Java ones as sources, then javac over the Java
files) and lists every file that either compiler reports an error in, until both pass.
Needs `mvn generate-sources` first (aapt's R.java, the AAR classes in target/classes) and the
class path in target/cp.txt (`mvn dependency:build-classpath -DincludeScope=compile -Dmdep.outputFile=target/cp.txt`).
"""
import glob, os, re, subprocess, sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
LIST = os.path.join(BASE, 'sources-not-built.txt')
SRC = os.path.join(T, 'built-sources')
ALWAYS = '**/R$*.java'
# Files that stay out by decision (the README says why): listed under this header, kept on every run.
KEPT = '# stay out by decision (the README says why); kept by tools/list-unbuilt.py'
M2 = os.path.expanduser('~/.m2/repository')


def m2(path):
    return os.path.join(M2, path)


KOTLINC_CP = ':'.join(m2(p) for p in [
    'org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.0/kotlin-compiler-embeddable-2.2.0.jar',
    'org/jetbrains/kotlin/kotlin-stdlib/2.2.0/kotlin-stdlib-2.2.0.jar',
    'org/jetbrains/kotlin/kotlin-script-runtime/2.2.0/kotlin-script-runtime-2.2.0.jar',
    'org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
    'org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.0/kotlin-daemon-embeddable-2.2.0.jar',
    'org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
    'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar',
    'org/jetbrains/annotations/13.0/annotations-13.0.jar'])
PARCELIZE = m2('org/jetbrains/kotlin/kotlin-parcelize-compiler/2.2.0/kotlin-parcelize-compiler-2.2.0.jar')


def run(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True, cwd=BASE)
    return p.returncode, p.stdout + p.stderr


def kept_out():
    kept, on = set(), False
    if os.path.exists(LIST):
        for l in open(LIST):
            if l.startswith('#'):
                on = l.strip() == KEPT
            elif on and l.strip():
                kept.add(l.strip())
    return kept


def write_list(out, kept):
    with open(LIST, 'w') as f:
        f.write('# Sources of src/main/java that are not built yet (they don\'t compile with what exists).\n'
                '# One path or pattern a line, relative to src/main/java; made by tools/list-unbuilt.py.\n')
        f.write('# decompiled R classes: the R that aapt makes is built instead\n' + ALWAYS + '\n')
        f.write(KEPT + '\n')
        for p in sorted(kept):
            f.write(p + '\n')
        f.write('# do not compile yet\n')
        for p in sorted(out - {ALWAYS} - kept):
            f.write(p + '\n')


def error_files(text, root):
    files = set()
    # errors only: a file with a warning (kotlinc prints "path:line:col: warning: ...") builds
    for m in re.finditer(r'^(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java)):\d+(?::\d+)?:? (?:error\b|[^w\n])', text, re.M):
        f = os.path.abspath(os.path.join(BASE, m.group(1)))
        if f.startswith(root + '/'):
            files.add(os.path.relpath(f, root))
    return files


def main():
    keep = '--keep' in sys.argv
    kept = kept_out()
    out = {ALWAYS} | kept
    if keep and os.path.exists(LIST):
        out = {l.strip() for l in open(LIST) if l.strip() and not l.startswith('#')}
    cp = open(os.path.join(T, 'cp.txt')).read().strip()
    cp = ':'.join(e for e in cp.split(':') if not e.endswith('.aar'))
    stubs = os.path.join(BASE, 'stubs')
    rdir = os.path.join(T, 'r-classes')
    os.makedirs(rdir, exist_ok=True)
    rsrc = glob.glob(os.path.join(T, 'generated-sources/r/**/*.java'), recursive=True)
    stub_java = glob.glob(os.path.join(stubs, '**/*.java'), recursive=True)
    stub_kt = glob.glob(os.path.join(stubs, '**/*.kt'), recursive=True)
    rc, txt = run(['javac', '-J-Xmx4g', '-proc:none', '-nowarn', '--release', '17', '-d', rdir, '-cp', cp] + rsrc)
    if rc:
        sys.exit('R.java does not compile:\n' + txt[-3000:])
    cp = cp + ':' + rdir + ':' + os.path.join(T, 'classes')
    kout, jout = os.path.join(T, 'probe-kotlin'), os.path.join(T, 'probe-java')
    rnd = 0
    while True:
        rnd += 1
        write_list(out, kept)
        subprocess.run(['bash', os.path.join(BASE, 'tools/select-sources.sh'), BASE, SRC], check=True,
                       stdout=subprocess.DEVNULL)
        kts = glob.glob(os.path.join(SRC, '**/*.kt'), recursive=True)
        javas = glob.glob(os.path.join(SRC, '**/*.java'), recursive=True)
        subprocess.run(['rm', '-rf', kout, jout])
        rc, txt = run(['java', '-Xmx10g', '-Xss8m', '-cp', KOTLINC_CP, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                       '-d', kout, '-jvm-target', '17', '-no-stdlib', '-no-reflect', '-Xskip-metadata-version-check', '-Xnullability-annotations=@android.annotation:warn',
                       '-Xplugin=' + PARCELIZE, '-cp', cp, SRC] + ([stubs] if os.path.isdir(stubs) else []))
        bad = error_files(txt, SRC)
        if rc and not bad:
            sys.exit('kotlinc failed outside the sources:\n' + txt[-3000:])
        print(f'round {rnd}: kotlinc {len(kts)} .kt, {len(bad)} with errors', flush=True)
        if bad:
            out |= bad
            continue
        rc, txt = run(['javac', '-J-Xmx8g', '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '--release', '17',
                       '-XDshould-stop.ifError=FLOW', '-d', jout, '-cp', cp + ':' + kout] + javas + stub_java)
        bad = error_files(txt, SRC)
        if rc and not bad:
            sys.exit('javac failed outside the sources:\n' + txt[-3000:])
        print(f'round {rnd}: javac {len(javas)} .java, {len(bad)} with errors', flush=True)
        if not bad:
            break
        out |= bad
    write_list(out, kept)
    print(f'{len(out)} files listed out of the build')


main()

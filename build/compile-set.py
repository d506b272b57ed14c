#!/usr/bin/env python3
"""Dev-time helper (not run by the build): finds the largest set of files under src/main/java that
compiles together with stubs/ and the generated R classes when nothing else is visible (the pom's
strict mode), and writes it into the pom between the compile-set markers.

It compiles every candidate with javac, drops each file that has an error, and repeats until the
rest compiles. Run `mvn -q generate-sources` first (R.java, unpacked AARs).

usage: build/compile-set.py [--dry-run] [--show-errors FILE_PATTERN]
"""
import os, re, subprocess, sys, tempfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(BASE, 'src/main/java')
TARGET = os.path.join(BASE, 'target')
POM = os.path.join(BASE, 'pom.xml')


def classpath(scope='compile'):
    out = os.path.join(TARGET, f'compile-set-{scope}.cp')
    subprocess.run(['mvn', '-q', '-o', 'dependency:build-classpath', f'-Dmdep.outputFile={out}',
                    f'-Dmdep.includeScope={scope}'], cwd=BASE, check=True, stdout=subprocess.DEVNULL)
    cp = open(out).read().strip().split(':')
    aar = os.path.join(TARGET, 'aar')
    for d in sorted(os.listdir(aar)):
        for j in [os.path.join(aar, d, 'classes.jar')] + [os.path.join(aar, d, 'libs', x) for x in
                                                           (os.listdir(os.path.join(aar, d, 'libs')) if os.path.isdir(os.path.join(aar, d, 'libs')) else [])]:
            if os.path.isfile(j):
                cp.append(j)
    return ':'.join(p for p in cp if p.endswith('.jar'))


def java_files(root):
    res = []
    for dp, _, fs in os.walk(root):
        res += [os.path.join(dp, f) for f in fs if f.endswith('.java')]
    return sorted(res)


def javac(files, cp, out):
    with tempfile.NamedTemporaryFile('w', suffix='.txt', delete=False) as lst:
        lst.write('\n'.join(files))
    r = subprocess.run(['javac', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '--release', '17', '-Xmaxerrs', '100000',
                        '-XDshould-stop.ifError=FLOW', '-sourcepath', os.path.join(TARGET, 'no-sourcepath'),
                        '-cp', cp, '-d', out, '@' + lst.name], capture_output=True, text=True)
    os.unlink(lst.name)
    return r.stderr


def largest(fixed, cand, cp, out, root, show=None):
    """Drops files with errors from cand until fixed + cand compiles; returns what stays."""
    first = True
    while True:
        err = javac(fixed + cand, cp, out)
        bad = set(m.group(1) for m in re.finditer(r'^(/[^:\n]+\.java):\d+: error', err, re.M))
        if first and show:
            for block in re.split(r'\n(?=/)', err):
                if show in block.split(':')[0]:
                    print(block)
        first = False
        outside = [b for b in bad if not b.startswith(root)]
        if outside:
            print('errors outside ' + root + ' must be fixed first:', file=sys.stderr)
            print('\n'.join(sorted(outside)), file=sys.stderr)
            print(err[:20000], file=sys.stderr)
            sys.exit(1)
        if not bad:
            return cand
        print(f'{len(cand)} candidates, {len(bad)} with errors', file=sys.stderr)
        cand = [c for c in cand if c not in bad]


def patterns(files, root):
    rel = [os.path.relpath(c, root) for c in files]
    by_dir = {}
    for r in rel:
        by_dir.setdefault(os.path.dirname(r), []).append(r)
    lines = []
    for d in sorted(by_dir):
        all_in_dir = [f for f in java_files(os.path.join(root, d)) if os.path.dirname(os.path.relpath(f, root)) == d]
        if len(all_in_dir) == len(by_dir[d]):
            lines.append(f'{d}/*.java' if d else '*.java')
        else:
            lines += sorted(by_dir[d])
    return lines


def main(argv):
    dry = '--dry-run' in argv
    show = argv[argv.index('--show-errors') + 1] if '--show-errors' in argv else None
    cp = classpath()
    fixed = java_files(os.path.join(TARGET, 'generated-sources/r')) + java_files(os.path.join(BASE, 'stubs'))
    cand = java_files(SRC)
    out = tempfile.mkdtemp(prefix='compile-set-')
    cand = largest(fixed, cand, cp, out, SRC, show)
    rel = cand
    lines = patterns(cand, SRC)
    stubs = os.path.join(BASE, 'stubs')
    for d in sorted({os.path.dirname(os.path.relpath(f, stubs)) for f in java_files(stubs)}):
        if os.path.isdir(os.path.join(SRC, d)):
            lines += sorted(os.path.relpath(f, stubs) for f in java_files(os.path.join(stubs, d))
                            if os.path.dirname(os.path.relpath(f, stubs)) == d)
        else:
            lines.append(f'{d}/*.java')
    lines = list(dict.fromkeys(lines))
    print(f'compile set: {len(rel)} files of {len(java_files(SRC))}', file=sys.stderr)
    # tests that compile against that set
    test_root = os.path.join(BASE, 'src/test/java')
    tests = java_files(test_root)
    # Robolectric loads the manifest's Application class: without it no test can run
    if os.path.join(SRC, 'com/pe/cp/egipto/Pacasmayo.java') not in cand:
        tests = []
    if tests:
        tcp = classpath('test') + ':' + out
        tout = tempfile.mkdtemp(prefix='compile-set-test-')
        tests = largest([], tests, tcp, tout, test_root)
    test_lines = patterns(tests, test_root)
    print(f'tests: {len(tests)} files of {len(java_files(test_root))}', file=sys.stderr)
    if dry:
        return 0
    pom = open(POM).read()
    block = ''.join(f'            <include>{l}</include>\n' for l in lines)
    pom = re.sub(r'(<!-- BEGIN compile set -->\n).*?( *<!-- END compile set -->)',
                 lambda m: m.group(1) + block + m.group(2), pom, flags=re.S)
    # an empty list would make Maven compile every test: name nothing instead
    block = ''.join(f'            <testInclude>{l}</testInclude>\n' for l in test_lines or ['nothing-yet'])
    pom = re.sub(r'(<!-- BEGIN test set -->\n).*?( *<!-- END test set -->)',
                 lambda m: m.group(1) + block + m.group(2), pom, flags=re.S)
    open(POM, 'w').write(pom)
    return 0


if __name__ == '__main__':
    sys.exit(main(sys.argv[1:]))

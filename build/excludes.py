#!/usr/bin/env python3
"""Recomputes the compiler plugin's <excludes> in pom.xml: the files of src/main/java that don't
compile yet, found by compiling everything and leaving out the failing files until all the rest
compiles. Run after `mvn -q generate-sources`. Usage: build/excludes.py [--dry]"""
import glob, os, re, subprocess, sys, tempfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
cp_file = 'target/classpath.txt'
if not os.path.exists(cp_file) or os.path.getmtime(cp_file) < os.path.getmtime('pom.xml'):
    subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + cp_file], check=True)
cp = open(cp_file).read().strip().split(':')
cp += glob.glob('target/aars/*/classes.jar') + glob.glob('target/aars/*/libs/*.jar')
srcs = []
for top in ['src/main/java', 'stubs/src', 'target/generated-sources/r']:
    for d, _, fs in os.walk(top):
        srcs += [os.path.join(d, f) for f in fs if f.endswith('.java')]
left_out = set()
while True:
    with tempfile.TemporaryDirectory() as out:
        with open(os.path.join(out, 'srcs'), 'w') as f:
            f.write('\n'.join(s for s in srcs if s not in left_out))
        r = subprocess.run(['javac', '-nowarn', '-proc:none', '-Xmaxerrs', '100000', '-encoding', 'UTF-8',
                            '-source', '8', '-target', '8', '-d', out, '-cp', ':'.join(cp), '@' + os.path.join(out, 'srcs')],
                           capture_output=True, text=True)
    bad = set(m.group(1) for m in re.finditer(r'^(\S+\.java):\d+: error:', r.stdout + r.stderr, re.M))
    if not bad:
        break
    other = [b for b in bad if not b.startswith('src/main/java/')]
    if other:
        print('errors outside src/main/java:\n' + '\n'.join(
            l for l in (r.stdout + r.stderr).splitlines() if any(l.startswith(o) for o in other)))
        sys.exit(1)
    left_out |= bad
    print('left out %d (+%d)' % (len(left_out), len(bad)), file=sys.stderr)
# '?' stands for '$', which the compiler plugin's patterns don't match
lines = ''.join('            <exclude>%s</exclude>\n' % p[len('src/main/java/'):].replace('$', '?') for p in sorted(left_out))
print('%d of %d files left out' % (len(left_out), len([s for s in srcs if s.startswith('src/main/java/')])))
if '--dry' not in sys.argv:
    pom = open('pom.xml').read()
    pom = re.sub(r'(<excludes>\n).*?(\s*</excludes>)', lambda m: m.group(1) + lines + m.group(2).lstrip('\n'), pom, flags=re.S)
    open('pom.xml', 'w').write(pom)

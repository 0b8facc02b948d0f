#!/usr/bin/env python3
"""Unpacks the AAR dependencies and runs aapt (called by the pom at generate-sources).

Each compile-scope AAR's classes.jar (and libs/*.jar) goes into target/classes, each
test-scope one into target/test-classes; their res/ folders and manifest packages go to aapt,
which writes R into target/generated-sources/r and the resource table into
target/resources.ap_. Robolectric finds both through test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

root, compile_deps, test_deps = sys.argv[1], sys.argv[2], sys.argv[3]
target = os.path.join(root, 'target')
work = os.path.join(target, 'aars')
framework = '/usr/share/android-framework-res/framework-res.apk'


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(work, name)
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    libs = os.path.join(out, 'libs')
    jars = [os.path.join(out, 'classes.jar')] + (
        [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')] if os.path.isdir(libs) else [])
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                for e in z.namelist():
                    if not e.endswith('/') and not e.startswith('META-INF/'):
                        z.extract(e, classes_dir)
    package = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
    res = os.path.join(out, 'res')
    return package, res if os.path.isdir(res) and os.listdir(res) else None


compile_aars = [p for p in compile_deps.split(':') if p.endswith('.aar')]
test_aars = [p for p in test_deps.split(':') if p.endswith('.aar') and p not in compile_aars]
os.makedirs(work, exist_ok=True)
packages, res_dirs = [], []
for aar in compile_aars:
    package, res = unpack(aar, os.path.join(target, 'classes'))
    packages.append(package)
    if res:
        res_dirs.append(res)
for aar in test_aars:
    unpack(aar, os.path.join(target, 'test-classes'))

r_dir = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(root, 'src/main/AndroidManifest.xml'),
       '-S', os.path.join(root, 'src/main/res')]
for res in res_dirs:
    cmd += ['-S', res]
if os.path.isdir(os.path.join(root, 'src/main/assets')):
    cmd += ['-A', os.path.join(root, 'src/main/assets')]
# The app's own classes in package `unnamed` use R unqualified, so R is made there too.
cmd += ['-I', framework, '-J', r_dir, '-F', os.path.join(target, 'resources.ap_'),
        '--extra-packages', ':'.join(sorted(set(packages + ['unnamed'])))]
subprocess.run(cmd, check=True)

config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.ap_'))
    f.write('android_merged_manifest=%s\n' % os.path.join(root, 'src/main/AndroidManifest.xml'))
    f.write('android_custom_package=in.interactive.luckystars\n')

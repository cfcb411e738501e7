#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project's root.

1. Unpacks the Android libraries that Maven copied to target/aars: their classes go to
   target/classes, their res/ (filtered so that Debian's aapt reads it) to target/aar-res/.
2. Copies src/main/java to target/src, less the files that build/excluded-sources.txt lists
   (the files that are not in the build yet; README says why).
3. Runs aapt over src/main/res and the libraries' res: R.java for the app, its module
   packages and each library package (one set of ids), and the resource APK that
   Robolectric reads (target/trainingpeaks.ap_, named in test_config.properties).
"""
import fnmatch, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
TARGET = os.path.join(ROOT, 'target')
AARS = os.path.join(TARGET, 'aars')
AAR_RES = os.path.join(TARGET, 'aar-res')
CLASSES = os.path.join(TARGET, 'classes')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.valrevio.trainingpeaks'
# Packages whose code reads R as its own (the app's modules before they were merged).
MODULE_PACKAGES = [
    'com.valrevio.trainingpeaks.core.styling', 'com.valrevio.trainingpeaks.core.models',
    'com.valrevio.trainingpeaks.core.serverenv', 'com.valrevio.trainingpeaks.feature.welcome',
    'com.valrevio.trainingpeaks.feature.calendarnote', 'com.valrevio.trainingpeaks.feature.feedlist',
    'com.valrevio.trainingpeaks.feature.workoutsummary', 'com.valrevio.common.models',
    'com.valrevio.common.ui', 'com.rentavan.charts',
]


def filter_res(src, dst):
    """Copies one library's res/, rewritten for aapt (not aapt2)."""
    for folder in os.listdir(src):
        m = re.search(r'-v(\d+)$', folder)
        if m and int(m.group(1)) >= 30:
            continue
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            os.makedirs(os.path.join(dst, folder), exist_ok=True)
            out = os.path.join(dst, folder, name)
            if not name.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', text)
            text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
            if folder.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            if '<declare-styleable' in text:
                def dedupe(block):
                    seen, lines = set(), []
                    for line in block.group(0).split('\n'):
                        key = re.search(r'<attr [^>]*name="([^"]+)"[^>]*/>', line)
                        if key and key.group(1) in seen:
                            continue
                        if key:
                            seen.add(key.group(1))
                        lines.append(line)
                    return '\n'.join(lines)
                text = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)
            open(out, 'w', encoding='utf-8').write(text)


def unpack_aars():
    """Returns [(package, res folder or None)] for every library AAR."""
    libs = []
    stamp = os.path.join(AAR_RES, '.done')
    fresh = os.path.exists(stamp) and os.path.exists(CLASSES)
    extracted = set()
    for aar in sorted(os.listdir(AARS)):
        if not aar.endswith('.aar'):
            continue
        name = aar[:-4]
        dst = os.path.join(AAR_RES, name)
        with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            has_res = any(n.startswith('res/') and not n.endswith('/') for n in z.namelist())
            if not fresh:
                for entry in z.namelist():
                    if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        jar = os.path.join(TARGET, 'aar-jars', name + '-' + os.path.basename(entry))
                        os.makedirs(os.path.dirname(jar), exist_ok=True)
                        with open(jar, 'wb') as f:
                            f.write(z.read(entry))
                        with zipfile.ZipFile(jar) as classes:
                            for member in classes.namelist():
                                if member.endswith('module-info.class') or member.startswith('META-INF/versions/'):
                                    continue
                                classes.extract(member, CLASSES)
                                extracted.add(member)
                if has_res:
                    raw = os.path.join(TARGET, 'aar-raw', name)
                    for entry in z.namelist():
                        if entry.startswith('res/'):
                            z.extract(entry, raw)
                    shutil.rmtree(dst, ignore_errors=True)
                    filter_res(os.path.join(raw, 'res'), os.path.join(dst, 'res'))
        libs.append((package, os.path.join(dst, 'res') if has_res else None))
    os.makedirs(AAR_RES, exist_ok=True)
    if fresh:
        extracted = set(open(stamp, encoding='utf-8').read().splitlines())
    with open(stamp, 'w', encoding='utf-8') as f:
        f.write('\n'.join(sorted(extracted)))
    # The app's own classes from an earlier build go, so that a file taken out of the build
    # leaves no class behind that others could still compile against.
    for folder, _, files in os.walk(CLASSES):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), CLASSES).replace(os.sep, '/')
            if rel not in extracted and not rel.startswith('META-INF/'):
                os.remove(os.path.join(folder, name))
    return libs


def copy_sources():
    patterns = []
    for line in open(os.path.join(ROOT, 'build', 'excluded-sources.txt'), encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            patterns.append(line)
    src = os.path.join(ROOT, 'src', 'main', 'java')
    out = os.path.join(TARGET, 'src')
    wanted = set()
    for folder, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), src).replace(os.sep, '/')
            if any(fnmatch.fnmatch(rel, p) for p in patterns):
                continue
            wanted.add(rel)
            dst = os.path.join(out, rel)
            if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(os.path.join(folder, name)):
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(os.path.join(folder, name), dst)
    for folder, _, files in os.walk(out):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), out).replace(os.sep, '/')
            if rel not in wanted:
                os.remove(os.path.join(folder, name))


LSTAR = 0x01010647  # android:lStar (API 31), which the API 29 framework-res that aapt reads lacks


def restore_lstar(path):
    """Puts android:lStar back into ColorStateListItem (filter_res drops it for aapt): androidx reads
    R.styleable.ColorStateListItem_android_lStar. Framework ids sort before the app's, so it goes
    after the last android: entry and the app attributes' offsets move up by one."""
    with open(path, encoding='utf-8') as f:
        text = f.read()
    array = re.search(r'(int\[\] ColorStateListItem = \{)([^}]*)\}', text)
    if not array:
        return
    ids = [int(v, 16) for v in re.findall(r'0x[0-9a-f]+', array.group(2))]
    at = len([v for v in ids if v < LSTAR])
    ids.insert(at, LSTAR)
    text = text[:array.start(2)] + ' ' + ', '.join('0x%08x' % v for v in ids) + ' ' + text[array.end(2):]
    text = re.sub(r'(int ColorStateListItem_\w+ = )(\d+);',
                  lambda m: m.group(1) + str(int(m.group(2)) + (int(m.group(2)) >= at)) + ';', text)
    text = text.replace('public static final int ColorStateListItem_alpha',
                        'public static final int ColorStateListItem_android_lStar = %d;\n        '
                        'public static final int ColorStateListItem_alpha' % at, 1)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def nav_res():
    """This aapt has no navigation resource type (it refuses a res/navigation folder): the graphs
    in src/main/navigation go in as xml resources (NavInflater reads a graph with getXml); gives
    (res folder, graph names) or None."""
    src = os.path.join(ROOT, 'src', 'main', 'navigation')
    if not os.path.isdir(src):
        return None
    res = os.path.join(TARGET, 'nav-res')
    shutil.rmtree(res, ignore_errors=True)
    shutil.copytree(src, os.path.join(res, 'xml'))
    return res, sorted(os.path.splitext(n)[0] for n in os.listdir(src))


def add_navigation_ids(path, names):
    """Adds R.navigation to the app's R, each graph under the id aapt gave it in R.xml."""
    with open(path, encoding='utf-8') as f:
        text = f.read()
    xml = re.search(r'public static final class xml \{(.*?)\n    \}', text, re.S).group(1)
    lines = ['    public static final class navigation {']
    for name in names:
        value = re.search(r'public static final int %s=(0x[0-9a-f]+);' % name, xml).group(1)
        lines.append('        public static final int %s=%s;' % (name, value))
    lines.append('    }')
    text = text.replace('    public static final class xml {', '\n'.join(lines) + '\n    public static final class xml {', 1)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def run_aapt(libs):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = MODULE_PACKAGES + sorted({p for p, _ in libs} - {APP_PACKAGE})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for _, res in libs:
        if res:
            cmd += ['-S', res]
    navigation = nav_res()
    if navigation:
        cmd += ['-S', navigation[0]]
    cmd += ['-I', FRAMEWORK, '-J', gen, '-F', os.path.join(TARGET, 'trainingpeaks.ap_'),
            '--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)
    for folder, _, names in os.walk(gen):
        for name in names:
            restore_lstar(os.path.join(folder, name))
    if navigation:
        add_navigation_ids(os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java'), navigation[1])
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_custom_package=%s\n'
                % (os.path.join(TARGET, 'trainingpeaks.ap_'), APP_PACKAGE))


if __name__ == '__main__':
    libs = unpack_aars()
    copy_sources()
    run_aapt(libs)

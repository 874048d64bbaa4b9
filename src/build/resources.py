# Unpacks the AARs that Maven copied into target/, puts their classes on the class paths, and
# builds the resource apk and the libraries' R classes with aapt. aapt1 wants attr at type 0x01,
# where R.java has anim, so anim is built at 0x02 and the two type ids are swapped afterwards.
import glob, os, re, shutil, struct, subprocess, zipfile

T = 'target'


def edit(f, change):
    b = open(f, 'rb').read()
    open(f, 'wb').write(change(b))


res, pkgs = ['%s/res' % T], []
shutil.rmtree(T + '/res', True)
shutil.copytree('src/main/res', T + '/res')
edit(T + '/res/values/public.xml', lambda b: b.replace(b'"0x7f01', b'"0x7f02'))
for scope, out in (('aar', 'classes'), ('aar-test', 'test-classes')):
    for aar in sorted(glob.glob('%s/%s/*.aar' % (T, scope))):
        d = '%s/unpacked/%s' % (T, os.path.basename(aar)[:-4])
        if scope == 'aar-test' and os.path.isdir(d):
            continue
        shutil.rmtree(d, True)
        zipfile.ZipFile(aar).extractall(d)
        if os.path.exists(d + '/classes.jar'):
            zipfile.ZipFile(d + '/classes.jar').extractall('%s/%s' % (T, out))
        if scope == 'aar' and os.path.isdir(d + '/res'):
            for f in glob.glob(d + '/res/values*/*.xml'):
                edit(f, lambda b: b.replace(b'<id name=', b'<item type="id" name='))
            res.append(d + '/res')
        if scope == 'aar' and os.path.getsize(d + '/R.txt'):
            pkgs.append(re.search(r'package="([^"]+)"', open(d + '/AndroidManifest.xml').read())[1])
shutil.rmtree(T + '/r', True)
os.makedirs(T + '/r')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
       '-I', '/usr/share/android-framework-res/framework-res.apk', '-J', T + '/r',
       '--custom-package', pkgs[0], '--extra-packages', ':'.join(pkgs[1:]), '-F', T + '/res0.apk']
subprocess.run(cmd + sum([['-S', r] for r in res], []), check=True)


def swap_words(b):
    for i in range(0, len(b) - 3, 4):
        w = struct.unpack_from('<I', b, i)[0]
        if w >> 16 in (0x7f01, 0x7f02):
            struct.pack_into('<I', b, i, w ^ 0x30000)
    return b


def swap_table(b):
    b = swap_words(b)
    pkg = 12
    while struct.unpack_from('<H', b, pkg)[0] != 0x200:
        pkg += struct.unpack_from('<I', b, pkg + 4)[0]
    pool = pkg + struct.unpack_from('<I', b, pkg + 268)[0]
    offs = pool + struct.unpack_from('<H', b, pool + 2)[0]
    b[offs:offs + 8] = b[offs + 4:offs + 8] + b[offs:offs + 4]
    at, end = pkg + struct.unpack_from('<H', b, pkg + 2)[0], pkg + struct.unpack_from('<I', b, pkg + 4)[0]
    while at < end:
        if struct.unpack_from('<H', b, at)[0] in (0x201, 0x202) and b[at + 8] in (1, 2):
            b[at + 8] ^= 3
        at += struct.unpack_from('<I', b, at + 4)[0]
    return b


with zipfile.ZipFile(T + '/res0.apk') as src, zipfile.ZipFile(T + '/res.apk', 'w') as dst:
    for e in src.infolist():
        b = bytearray(src.read(e))
        if e.filename == 'resources.arsc':
            b = swap_table(b)
        elif e.filename.endswith('.xml'):
            b = swap_words(b)
        dst.writestr(e.filename, bytes(b))
for f in glob.glob(T + '/r/**/R.java', recursive=True):
    edit(f, lambda b: re.sub(rb'0x7f0([12])', lambda m: b'0x7f0' + (b'2' if m[1] == b'1' else b'1'), b))

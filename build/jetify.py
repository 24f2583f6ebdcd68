"""Copies arouter-compiler's jar with its one android.support type name given its AndroidX name, as
jetifier does to it in an Android build: the processor then knows the AndroidX fragments it routes.
A class file's constant pool entry is a tag byte, a two-byte length and the bytes, so the whole entry
is replaced.  Usage: jetify.py <in.jar> <out.jar>"""
import sys
import zipfile

OLD, NEW = b"android.support.v4.app.Fragment", b"androidx.fragment.app.Fragment"


def entry(name):
    return b"\x01" + len(name).to_bytes(2, "big") + name


src, dst = sys.argv[1], sys.argv[2]
count = 0
with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst, "w", zipfile.ZIP_DEFLATED) as zout:
    for info in zin.infolist():
        data = zin.read(info.filename)
        if info.filename.endswith(".class"):
            count += data.count(entry(OLD))
            data = data.replace(entry(OLD), entry(NEW))
        zout.writestr(info, data)
if count == 0:
    sys.exit("jetify.py: no %s in %s" % (OLD.decode(), src))

#!/usr/bin/env python3
# Run by build/prepare.sh, on ARouter's classes that it unpacked into <build folder>/classes; does
# what an Android build does to them:
# - ARouter's arouter-register Gradle plugin writes into LogisticsCenter.loadRouterMap() one
#   register("<class>") call for each ARouter$$Root$$, ARouter$$Providers$$ and
#   ARouter$$Interceptors$$ class of the build (the AARs' and the built sources'), so that
#   ARouter.init loads the route table without scanning the dex;
# - Jetifier (android.enableJetifier) points the support-library types of arouter-api and of
#   Fresco's image pipeline (its Pools) at AndroidX.
# Usage: arouter-register.py <build folder>
import glob
import os
import re
import struct
import sys
import zipfile

PKG = 'com/alibaba/android/arouter/routes/'
PREFIXES = ('ARouter$$Root$$', 'ARouter$$Providers$$', 'ARouter$$Interceptors$$')
CENTER = 'com/alibaba/android/arouter/core/LogisticsCenter.class'
ANDROIDX = {
    b'android/support/annotation/': b'androidx/annotation/',
    b'android/support/v4/app/ActivityCompat': b'androidx/core/app/ActivityCompat',
    b'android/support/v4/app/ActivityOptionsCompat': b'androidx/core/app/ActivityOptionsCompat',
    b'android/support/v4/app/Fragment': b'androidx/fragment/app/Fragment',
    b'android/support/v4/util/Pools': b'androidx/core/util/Pools',
}
SUPPORT = re.compile(rb'android/support/annotation/|android/support/v4/app/(?:ActivityCompat|ActivityOptionsCompat|Fragment)(?![\w$])'
                     rb'|android/support/v4/util/Pools(?!\w)')
V4 = re.compile(rb'android/support/v4/')


def route_classes(build):
    names = set()
    for jar in glob.glob(os.path.join(build, 'aar', '*', 'classes.jar')):
        with zipfile.ZipFile(jar) as z:
            names.update(n[len(PKG):-6] for n in z.namelist() if n.startswith(PKG) and n.endswith('.class'))
    for src in glob.glob(os.path.join(build, 'src-main', PKG, '*')):
        names.add(os.path.splitext(os.path.basename(src))[0])
    return sorted((PKG + n).replace('/', '.') for n in names if n.startswith(PREFIXES))


def read_pool(data):
    """The constant pool's entries (index: raw bytes, Utf8 texts as bytes) and where it ends."""
    count, pos, i, entries = struct.unpack_from('>H', data, 8)[0], 10, 1, {}
    while i < count:
        tag = data[pos]
        if tag == 1:
            size = 3 + struct.unpack_from('>H', data, pos + 1)[0]
        elif tag in (5, 6):
            size = 9
        elif tag in (3, 4, 9, 10, 11, 12, 17, 18):
            size = 5
        elif tag == 15:
            size = 4
        else:  # 7 Class, 8 String, 16 MethodType, 19 Module, 20 Package
            size = 3
        entries[i] = data[pos:pos + size]
        pos += size
        i += 2 if tag in (5, 6) else 1
    return count, entries, pos


def utf8(entry):
    return entry[3:] if entry[0] == 1 else None


def to_androidx(data):
    count, entries, end = read_pool(data)
    pool = b''
    for i in sorted(entries):
        text = utf8(entries[i])
        if text is not None:
            text = SUPPORT.sub(lambda m: ANDROIDX[m.group(0)], text)
            pool += struct.pack('>BH', 1, len(text)) + text
        else:
            pool += entries[i]
    return data[:10] + pool + data[end:]


def register_routes(data, classes):
    """LogisticsCenter with register(name) for each of classes at the end of loadRouterMap."""
    count, entries, end = read_pool(data)
    this_class = struct.unpack_from('>H', data, end + 2)[0]
    added = bytearray()

    def add(entry):
        nonlocal count
        added.extend(entry)
        count += 1
        return count - 1

    def add_utf8(text):
        raw = text.encode('utf-8')
        return add(struct.pack('>BH', 1, len(raw)) + raw)

    nat = add(struct.pack('>BHH', 12, add_utf8('register'), add_utf8('(Ljava/lang/String;)V')))
    method = add(struct.pack('>BHH', 10, this_class, nat))
    calls = b''.join(struct.pack('>BHBH', 0x13, add(struct.pack('>BH', 8, add_utf8(c))), 0xb8, method)
                     for c in classes)

    def name(index):
        return utf8(entries[index]).decode('utf-8', 'replace')

    pos = end + 6
    pos += 2 + 2 * struct.unpack_from('>H', data, pos)[0]  # interfaces
    for members in ('fields', 'methods'):
        n = struct.unpack_from('>H', data, pos)[0]
        pos += 2
        for _ in range(n):
            _, member, desc, attrs = struct.unpack_from('>HHHH', data, pos)
            pos += 8
            for _ in range(attrs):
                at, length = pos, struct.unpack_from('>I', data, pos + 2)[0]
                pos += 6 + length
                if members != 'methods' or (name(member), name(desc)) != ('loadRouterMap', '()V') \
                        or name(struct.unpack_from('>H', data, at)[0]) != 'Code':
                    continue
                max_stack, max_locals, code_len = struct.unpack_from('>HHI', data, at + 6)
                code = data[at + 14:at + 14 + code_len]
                if code != bytes([0x03, 0xb3]) + code[2:4] + bytes([0xb1]):
                    sys.exit('arouter-register: LogisticsCenter.loadRouterMap is not the one expected')
                code = code[:-1] + calls + bytes([0xb1])
                body = struct.pack('>HHI', max(max_stack, 1), max_locals, len(code)) + code + bytes(4)
                return (data[:8] + struct.pack('>H', count) + data[10:end] + added + data[end:at + 2]
                        + struct.pack('>I', len(body)) + body + data[pos:])
    sys.exit('arouter-register: no loadRouterMap in LogisticsCenter')


def main():
    build = sys.argv[1]
    for jar in glob.glob(os.path.join(build, 'aar', '*', 'classes.jar')):
        with zipfile.ZipFile(jar) as z:
            classes = [e for e in z.namelist() if e.endswith('.class')]
            if CENTER not in classes and not any(V4.search(z.read(e)) for e in classes):
                continue
            for entry in z.namelist():
                data = z.read(entry)
                if entry.endswith('.class') and SUPPORT.search(data):
                    data = to_androidx(data)
                elif entry != CENTER:
                    continue
                if entry == CENTER:
                    data = register_routes(data, route_classes(build))
                with open(os.path.join(build, 'classes', entry), 'wb') as f:
                    f.write(data)


if __name__ == '__main__':
    main()

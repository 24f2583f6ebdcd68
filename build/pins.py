#!/usr/bin/env python3
"""Writes values/public.xml and values/ids.xml from the hand-written R$x classes, so that the resource
table linked by aapt holds exactly the numbers the code was compiled with.

usage: pins.py <java source root> <output res dir> <res dir or folder of exploded AARs>...

Every id is declared (ids.xml) and pinned. Any other resource is pinned when one of the res dirs
defines it. anim and attr can't be pinned under aapt 1 (attr must be type 0x01), so they are left out.
"""
import glob
import os
import re
import sys
from xml.sax.saxutils import quoteattr

FIELD = re.compile(r'(?:public\s+)?(?:static\s+final|final\s+static)\s+int\s+(\w+)\s*=\s*([^;]+);')
UNPINNED = {'anim', 'attr', 'styleable'}


def hand_written(src_root):
    pins = {}
    for path in glob.glob(os.path.join(src_root, '**', 'R$*.java'), recursive=True):
        kind = os.path.basename(path)[2:-5]
        if kind in UNPINNED:
            continue
        with open(path, encoding='utf-8') as fh:
            for name, value in FIELD.findall(fh.read()):
                pins[(kind, name)] = int(value.strip(), 0)
    return pins


def defined(res_dirs):
    found = set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, '*', '*')):
            folder = os.path.basename(os.path.dirname(path)).split('-')[0]
            if folder != 'values':
                found.add((folder, os.path.basename(path).split('.')[0]))
                continue
            with open(path, encoding='utf-8', errors='replace') as fh:
                text = fh.read()
            for tag, attrs in re.findall(r'<(\w[\w-]*)\s([^>]*?)/?>', text):
                name = re.search(r'\bname="([^"]+)"', attrs)
                if not name or ':' in name.group(1):
                    continue
                kind = re.search(r'\btype="([^"]+)"', attrs)
                kind = kind.group(1) if tag == 'item' and kind else tag
                kind = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(kind, kind)
                found.add((kind, name.group(1).replace('.', '_')))
    return found


def main():
    src_root, out, res_dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
    # a folder of exploded AARs stands for the res folder of each
    dirs = [d for r in res_dirs for d in (glob.glob(os.path.join(r, '*', 'res')) or [r])]
    pins = hand_written(src_root)
    have = defined(dirs)
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    ids = sorted(name for kind, name in pins if kind == 'id')
    with open(os.path.join(out, 'values', 'ids.xml'), 'w', encoding='utf-8') as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        fh.writelines('  <item type="id" name=%s/>\n' % quoteattr(name) for name in ids)
        fh.write('</resources>\n')
    with open(os.path.join(out, 'values', 'public.xml'), 'w', encoding='utf-8') as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (kind, name), value in sorted(pins.items(), key=lambda p: p[1]):
            if kind == 'id' or (kind, name) in have:
                fh.write('  <public type="%s" name=%s id="0x%08x"/>\n' % (kind, quoteattr(name), value))
        fh.write('</resources>\n')


if __name__ == '__main__':
    main()

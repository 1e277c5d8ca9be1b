#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every resource under src/main/res pinned to the id that
R2.java gives it, so that aapt's R and the numbers in ResourceIds agree. Each id is also declared
here, as aapt pins only ids that values declare. Rerun after adding or removing a resource (a
layout's @+id included): aapt refuses a public entry whose resource is missing.
Usage: python3 .ci/public-xml.py
"""
import os, re, sys
import xml.etree.ElementTree as ET

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
RES = os.path.join(ROOT, 'src', 'main', 'res')
R2 = os.path.join(ROOT, 'src', 'main', 'java', 'com', 'telritra', 'wifioverlook', 'R2.java')
OUT = os.path.join(RES, 'values', 'public.xml')

ids = {}
kind = None
for line in open(R2, encoding='utf-8'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        kind = m.group(1)
    m = re.match(r'\s*public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+);', line)
    if m and kind != 'styleable':
        ids[(kind, m.group(1))] = m.group(2).lower()

found, declared = set(), set()
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
              'string-array': 'array', 'integer-array': 'array', 'array': 'array', 'integer': 'integer', 'bool': 'bool'}
for folder in sorted(os.listdir(RES)):
    kind = folder.split('-')[0]
    for name in sorted(os.listdir(os.path.join(RES, folder))):
        path = os.path.join(RES, folder, name)
        if kind == 'values' and name == 'public.xml':
            continue
        if kind == 'values':
            for el in ET.parse(path).getroot().iter():
                if el.tag == 'item' and el.get('type'):
                    found.add((el.get('type'), el.get('name')))
                    declared.add((el.get('type'), el.get('name')))
                elif el.tag in VALUE_TAGS and el.get('name') and not el.get('name').startswith('android:'):
                    found.add((VALUE_TAGS[el.tag], el.get('name')))
        else:
            found.add((kind, name.split('.')[0]))
        if name.endswith('.xml'):
            for m in re.finditer(r'@\+id/(\w+)', open(path, encoding='utf-8').read()):
                found.add(('id', m.group(1)))

lines, missing = [], []
for kind, name in sorted(found, key=lambda k: (k[0], ids.get((k[0], k[1].replace('.', '_')), ''), k[1])):
    value = ids.get((kind, name.replace('.', '_')))
    if value:
        lines.append('    <public type="%s" name="%s" id="%s" />\n' % (kind, name, value))
        if kind == 'id' and (kind, name) not in declared:  # aapt pins only ids declared in values, not those made by a layout's @+id
            lines.append('    <item type="id" name="%s" />\n' % name)
    else:
        missing.append('%s/%s' % (kind, name))
with open(OUT, 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by .ci/public-xml.py from R2.java; do not edit. -->\n'
            '<resources>\n' + ''.join(lines) + '</resources>\n')
print('public.xml: %d resources pinned' % sum(1 for l in lines if '<public' in l))
for m in missing:
    print('not in R2, left to aapt: ' + m, file=sys.stderr)

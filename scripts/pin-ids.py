#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml (and ids.xml) so that aapt gives every resource that
src/main/res defines the id of the committed src/main/java/com/garnolio/fj/R.java.
Only resources that res/ defines are listed; aapt 1 also wants each pinned id declared in values.
    pin-ids.py <project.basedir>
"""
import os, re, sys

base = sys.argv[1]
res = os.path.join(base, 'src/main/res')
committed, cls = {}, None
for line in open(os.path.join(base, 'src/main/java/com/garnolio/fj/R.java'), encoding='utf-8'):
    m = re.search(r'\bclass\s+(\w+)\s*\{', line)
    if m and m.group(1) != 'R':
        cls = m.group(1)
        continue
    m = re.search(r'public\s+static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+)\s*;', line)
    if m and cls != 'styleable':
        committed[(cls, m.group(1))] = m.group(2)

OWN = ('public.xml', 'ids.xml')
defined = set()
for r in [res] + sys.argv[2:]:
  for d in sorted(os.listdir(r)):
    folder = os.path.join(r, d)
    kind = d.split('-')[0]
    for f in sorted(os.listdir(folder)):
        path = os.path.join(folder, f)
        if kind == 'values':
            if f in OWN:
                continue
            text = open(path, encoding='utf-8').read()
            for t, n in re.findall(r'<(color|string|dimen|style|attr|string-array|integer|bool)\s[^>]*?name="([^"]+)"', text):
                defined.add(({'string-array': 'array'}.get(t, t), n))
            for tag in re.findall(r'<item\b[^>]*\btype="id"[^>]*>', text):
                defined.add(('id', re.search(r'\bname="([^"]+)"', tag).group(1)))
        else:
            defined.add((kind, f.split('.')[0]))
            if f.endswith('.xml'):
                for n in re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()):
                    defined.add(('id', n))

pinned = sorted((t, n, committed[(t, n.replace('.', '_'))]) for t, n in defined
                if (t, n.replace('.', '_')) in committed)
ids = sorted(n for t, n, _ in pinned if t == 'id')

def write(name, body):
    path = os.path.join(res, 'values', name)
    text = '<?xml version="1.0" encoding="utf-8"?>\n<!-- written by scripts/pin-ids.py -->\n<resources>\n' + body + '</resources>\n'
    if not os.path.exists(path) or open(path, encoding='utf-8').read() != text:
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w', encoding='utf-8') as fh:
            fh.write(text)

write('public.xml', ''.join(f'    <public type="{t}" name="{n}" id="{v}" />\n' for t, n, v in pinned))
write('ids.xml', ''.join(f'    <item type="id" name="{n}" />\n' for n in ids))

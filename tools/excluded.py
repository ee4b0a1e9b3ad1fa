#!/usr/bin/env python3
"""Edit the exclusion list in pom.xml (between <!-- excluded:begin --> and <!-- excluded:end -->).
usage: excluded.py list | add PATH... | remove PATTERN... (regex on path) | set FILE"""
import re, sys, os
pom = os.environ.get('POM', 'pom.xml')
text = open(pom).read()
b = text.index('<!-- excluded:begin -->\n') + len('<!-- excluded:begin -->\n')
e = text.index('                    <!-- excluded:end -->')
cur = re.findall(r'<exclude name="([^"]+)"/>', text[b:e])
cmd, args = sys.argv[1], sys.argv[2:]
if cmd == 'list':
    print('\n'.join(cur)); sys.exit(0)
if cmd == 'add':
    new = sorted(set(cur) | set(args))
elif cmd == 'remove':
    new = [p for p in cur if not any(re.search(a, p) for a in args)]
elif cmd == 'set':
    new = sorted(set(l.strip() for l in open(args[0]) if l.strip()))
print(f'{len(cur)} -> {len(new)} excluded', file=sys.stderr)
block = ''.join(f'                    <exclude name="{p}"/>\n' for p in new)
open(pom, 'w').write(text[:b] + block + text[e:])

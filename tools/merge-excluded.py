#!/usr/bin/env python3
"""After a `git merge` that conflicts in pom.xml's exclusion list: rebuild pom.xml from ours, with the
list merged as (ours & theirs) | (added by ours) | (added by theirs) against the merge base. Changes
outside the list: theirs is taken where only theirs changed it; where both changed it, it stops."""
import re, subprocess, sys
def show(stage):
    return subprocess.run(['git', 'show', f':{stage}:pom.xml'], capture_output=True, text=True, check=True).stdout
B, O, T = show(1), show(2), show(3)
def split(text):
    b = text.index('<!-- excluded:begin -->\n') + len('<!-- excluded:begin -->\n')
    e = text.index('                    <!-- excluded:end -->')
    return text[:b], set(re.findall(r'<exclude name="([^"]+)"/>', text[b:e])), text[e:]
(bh, bl, bt), (oh, ol, ot), (th, tl, tt) = split(B), split(O), split(T)
merged = (ol & tl) | (ol - bl) | (tl - bl)
import tempfile, os
def pick(base, ours, theirs, what):
    if ours == theirs or theirs == base: return ours
    if ours == base: return theirs
    d = tempfile.mkdtemp()
    for n, t in (('o', ours), ('b', base), ('t', theirs)):
        open(os.path.join(d, n), 'w').write(t)
    r = subprocess.run(['git', 'merge-file', '-p', os.path.join(d, 'o'), os.path.join(d, 'b'), os.path.join(d, 't')],
                       capture_output=True, text=True)
    if r.returncode != 0:
        open('pom.xml.conflict-' + what, 'w').write(r.stdout)
        sys.exit(f'pom.xml: both sides changed the part {what} the exclusion list the same lines: see pom.xml.conflict-{what}')
    return r.stdout
head = pick(bh, oh, th, 'before'); tail = pick(bt, ot, tt, 'after')
block = ''.join(f'                    <exclude name="{p}"/>\n' for p in sorted(merged))
open('pom.xml', 'w').write(head + block + tail)
subprocess.run(['git', 'add', 'pom.xml'], check=True)
print(f'pom.xml: {len(ol)} ours, {len(tl)} theirs -> {len(merged)} excluded')

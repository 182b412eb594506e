#!/usr/bin/env python3
"""After aapt: gives every styleable that lost android:lStar an alias X_android_lStar = X_lStar,
so that precompiled AndroidX code (getstatic R$styleable.ColorStateListItem_android_lStar) links."""
import re, sys, pathlib
for f in pathlib.Path(sys.argv[1]).rglob('R.java'):
    s = f.read_text(encoding='utf-8')
    add = []
    for m in re.finditer(r'public static final int (\w+)_lStar\s*=\s*(\d+);', s):
        if m.group(1).endswith('_android'): continue
        alias = m.group(1) + '_android_lStar'
        if ('int ' + alias) not in s:
            add.append('        public static final int %s = %s;\n' % (alias, m.group(2)))
    if add:
        i = s.index('public static final class styleable {') + len('public static final class styleable {\n')
        s = s[:i] + ''.join(add) + s[i:]
        f.write_text(s, encoding='utf-8')

#!/usr/bin/env python3
"""Rewrites an unpacked AAR's res/ so that the old (Android 10) aapt accepts what aapt2 accepts.
Usage: fix-aar-res.py <res-dir>...   (edits in place; run on unpacked copies only)"""
import re, sys, pathlib

ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ID_TAG2 = re.compile(r'<id\s+name="([^"]+)"\s*>\s*</id>')
ANDROID_ATTR_FMT = re.compile(r'<attr((?:\s+[a-zA-Z:]+="[^"]*")*?)\s+format="[^"]*"((?:\s+[a-zA-Z:]+="[^"]*")*\s*/?>)')

def fix_attr(m):
    whole = m.group(0)
    return whole if 'name="android:' not in whole else ANDROID_ATTR_FMT.sub(r'<attr\1\2', whole)

for root in sys.argv[1:]:
    for f in pathlib.Path(root).glob('values*/*.xml'):
        s = f.read_text(encoding='utf-8')
        t = ID_TAG.sub(r'<item type="id" name="\1"/>', s)
        t = ID_TAG2.sub(r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<attr\b[^>]*name="android:[^"]*"[^>]*>', fix_attr, t)
        # android:lStar is API 31; framework-res.apk is API 29. core>=1.7 also declares its own "lStar".
        t = re.sub(r'<attr\s+name="android:lStar"\s*/>', '', t)
        t = re.sub(r'<item\s+name="android:lStar"[^>]*>[^<]*</item>', '', t)
        if t != s:
            f.write_text(t, encoding='utf-8')
    # aapt2 accepts forward references to ids declared later; aapt 1 wants @+id.
    for f in pathlib.Path(root).glob('*/*.xml'):
        if f.parent.name.startswith('values'):
            continue
        s = f.read_text(encoding='utf-8')
        t = s.replace('"@id/', '"@+id/')
        t = re.sub(r'\s+android:lStar="[^"]*"', '', t)
        if t != s:
            f.write_text(t, encoding='utf-8')

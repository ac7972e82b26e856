#!/usr/bin/env python3
"""Rewrite aapt2-only constructs in unpacked AAR res/values*/ files so aapt v1 accepts them."""
import pathlib, re, sys
fixes = 0
for f in pathlib.Path(sys.argv[1]).glob('*/res/values*/*.xml'):
    s = f.read_text(encoding='utf-8')
    t = s
    # aapt2 shorthand <id name="x"/>  ->  <item type="id" name="x"/>
    t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
    # framework attrs re-declared with a format inside declare-styleable (aapt v1: "already defined")
    t = re.sub(r'<attr\b[^>]*\bname="android:[^"]+"[^>]*>',
               lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), t)
    # android:lStar (API 31) is unknown to the API 29 framework: a local attr named android_lStar gives
    # the styleable the same R field (ColorStateListItem_android_lStar), which then never has a value
    t = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    if t != s:
        f.write_text(t, encoding='utf-8'); fixes += 1
print(f'fix-aar-res: rewrote {fixes} files')

#!/usr/bin/env python3
"""Data-binding layouts for Debian's aapt 1, which knows nothing of data binding.

A layout written for data binding has a <layout> root holding <data> (the variables) and the view tree. The data
binding compiler hands aapt the view tree alone; the binding classes in the tree were generated against that form
and find their views by the tags the layouts carry (android:tag="layout/<name>_0" on the root,
android:tag="binding_<n>" on views bound by slot). process() does the same: it copies a res folder, and each layout
file whose root is <layout> loses <layout> and <data>, its view tree (or <merge>) becoming the root.

    python3 build/databinding_layouts.py src/main/res target/res-app
"""
import os
import re
import shutil
import sys

ANDROID_NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'


def unwrap(text):
    """The view tree of a <layout> file, with the namespaces of <layout> moved onto its root."""
    m = re.search(r"<layout\b([^>]*)>", text)
    if not m:
        return text
    ns = " ".join(re.findall(r'xmlns:\w+="[^"]*"', m.group(1))) or ANDROID_NS
    body = text[m.end():]
    body = body[:body.rindex("</layout>")]
    body = re.sub(r"<data\s*/>", "", body)
    body = re.sub(r"<data\b.*?</data>", "", body, flags=re.S)
    body = re.sub(r"<!--.*?-->", "", body, flags=re.S).strip()
    root = re.match(r"<([\w.]+)", body)
    body = body[:root.end()] + " " + ns + body[root.end():]
    return '<?xml version="1.0" encoding="utf-8"?>\n' + body + "\n"


def process(src, dst):
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    count = 0
    for folder in os.listdir(dst):
        if not folder.startswith("layout"):
            continue
        for name in os.listdir(os.path.join(dst, folder)):
            path = os.path.join(dst, folder, name)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if re.search(r"<layout\b", text):
                with open(path, "w", encoding="utf-8") as f:
                    f.write(unwrap(text))
                count += 1
    return count


if __name__ == "__main__":
    print(process(sys.argv[1], sys.argv[2]), "data-binding layouts unwrapped")

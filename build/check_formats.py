#!/usr/bin/env python3
"""Checks the placeholders of src/main/res/values strings and plurals against the calls that format them.

For each string/plural with placeholders it finds the references in src/main/java (R.string.X, R.plurals.X and R's
other names, from build/android.py's ALIASES and R_ALIASES), takes the call they are the first argument of
(getString, getQuantityString, stringResource, pluralStringResource, String.format(getString(X), ...) ...), counts
the format arguments and prints where a call passes fewer than the highest placeholder index, or a `%d`/`%f` is
given an argument whose type plainly differs. Calls that pass an array, a spread or go through a helper are printed
as "check": their counts need reading by hand.

    python3 build/check_formats.py [-v]
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import android  # noqa: E402  (ALIASES, R_ALIASES)

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
VALUES = os.path.join(ROOT, "src", "main", "res", "values")

SPEC = re.compile(r"%(?:(\d+)\$)?[-#+ 0,(<]*\d*(?:\.\d+)?([a-zA-Z%])")
FORMATTERS = {"getString", "getText", "stringResource", "getQuantityString", "pluralStringResource",
              "getQuantityText", "format", "formatted"}
COUNTED = {"getQuantityString", "pluralStringResource", "getQuantityText"}


def placeholders(text):
    """{index: conversion} of a format string (positional or in turn)."""
    out, n = {}, 0
    for m in SPEC.finditer(text or ""):
        conv = m.group(2)
        if conv in "%n":
            continue
        if m.group(1):
            idx = int(m.group(1))
        else:
            n += 1
            idx = n
        out.setdefault(idx, conv.lower())
    return out


def load_resources():
    res = {}
    for f in sorted(os.listdir(VALUES)):
        if not f.endswith(".xml"):
            continue
        for el in ET.parse(os.path.join(VALUES, f)).getroot():
            if el.tag == "string":
                ph = placeholders("".join(el.itertext()))
                if ph:
                    res[("string", el.get("name"))] = (ph, f)
            elif el.tag == "plurals":
                ph = {}
                for item in el:
                    for k, v in placeholders("".join(item.itertext())).items():
                        ph.setdefault(k, v)
                if ph:
                    res[("plurals", el.get("name"))] = (ph, f)
    return res


def qualifiers():
    """Names that stand for R.string / R.plurals in the code."""
    q = {"string": {"string"}, "plurals": {"plurals"}}
    for t in ("string", "plurals"):
        q[t] |= set(android.ALIASES.get(t, []))
    for nested in android.R_ALIASES.values():
        for name, t in (nested or {}).items():
            if t in q and name:
                q[t].add(name.split(".")[-1])
    return q


def strip_comments(s):
    """Blanks comments and string/char literal contents (same length), so offsets stay."""
    out, i, n = list(s), 0, len(s)
    while i < n:
        c = s[i]
        if s.startswith("//", i):
            j = s.find("\n", i)
            j = n if j < 0 else j
            out[i:j] = " " * (j - i)
            i = j
        elif s.startswith("/*", i):
            j = s.find("*/", i + 2)
            j = n if j < 0 else j + 2
            out[i:j] = [ch if ch == "\n" else " " for ch in s[i:j]]
            i = j
        elif c in "\"'":
            q = '"""' if s.startswith('"""', i) else c
            j = i + len(q)
            while j < n and not s.startswith(q, j):
                j += 2 if s[j] == "\\" and q != '"""' else 1
            j = min(n, j + len(q))
            out[i + len(q):j - len(q)] = "S" * max(0, j - i - 2 * len(q))
            i = j
        else:
            i += 1
    return "".join(out)


def open_paren(s, pos):
    """Offset of the innermost unclosed '(' before pos, or -1."""
    depth = 0
    for i in range(pos - 1, max(-1, pos - 4000), -1):
        c = s[i]
        if c in ")]}":
            depth += 1
        elif c in "([{":
            if depth == 0:
                return i if c == "(" else -1
            depth -= 1
    return -1


def split_args(s, start):
    """Arguments of the call whose '(' is at start: [(text, offset)], end offset."""
    args, depth, i, a0 = [], 0, start + 1, start + 1
    while i < len(s):
        c = s[i]
        if c in "([{":
            depth += 1
        elif c in ")]}":
            if depth == 0:
                if s[a0:i].strip():
                    args.append((s[a0:i].strip(), a0))
                return args, i
            depth -= 1
        elif c == "," and depth == 0:
            args.append((s[a0:i].strip(), a0))
            a0 = i + 1
        i += 1
    return args, i


def callee(s, paren):
    m = re.search(r"([A-Za-z_]\w*)\s*(?:<[^<>()]*>)?\s*$", s[max(0, paren - 200):paren])
    return m.group(1) if m else ""


def arg_type(arg, raw_arg, text):
    """A plain type of an argument, when it shows: 'String', 'Int', 'Double' ... or None."""
    a = arg.strip()
    if raw_arg.lstrip().startswith(('"', "'")) and raw_arg.lstrip().startswith('"'):
        return "String"
    if re.fullmatch(r"-?\d+[lL]?", a):
        return "Int"
    if re.fullmatch(r"-?\d*\.\d+[fFdD]?", a):
        return "Double"
    if re.search(r"\.(toString|name|getName|displayName|lowercase|uppercase|trim)\(\)$", a) or \
            re.search(r"\b(getString|stringResource|format)\(.*\)$", a):
        return "String"
    if re.search(r"\.(toInt|size|length|getSize|count)\(\)$|\.(size|length)$", a):
        return "Int"
    m = re.fullmatch(r"[A-Za-z_]\w*", a)
    if m:
        for pat in (r"\b(?:val|var)\s+%s\s*:\s*([A-Za-z_][\w.]*\??)" % a, r"\b%s\s*:\s*([A-Za-z_][\w.]*\??)" % a,
                    r"\b(String|CharSequence|int|long|Integer|Long|double|float|Double|Float)\s+%s\s*[=;,)]" % a):
            d = re.search(pat, text)
            if d:
                return d.group(1).rstrip("?").split(".")[-1]
    return None


KIND = {"String": "s", "CharSequence": "s", "Spanned": "s", "Int": "d", "int": "d", "Integer": "d", "Long": "d",
        "long": "d", "Double": "f", "double": "f", "Float": "f", "float": "f"}


def mismatch(conv, typ):
    k = KIND.get(typ or "")
    if not k or conv in "sb":
        return False
    if conv in "dxo":
        return k != "d"
    if conv in "feg":
        return k != "f"
    return False


def main():
    verbose = "-v" in sys.argv
    res = load_resources()
    quals = qualifiers()
    names = {}
    for (t, n) in res:
        names.setdefault(n, []).append(t)
    qual_re = {t: "|".join(sorted(map(re.escape, q), key=len, reverse=True)) for t, q in quals.items()}
    ref = re.compile(r"\b(%s|%s)\s*\.\s*([A-Za-z_]\w*)\b" % (qual_re["string"], qual_re["plurals"]))
    found = {}
    for dp, _, fs in os.walk(SRC):
        for f in fs:
            if not f.endswith((".kt", ".java")):
                continue
            p = os.path.join(dp, f)
            raw = open(p, encoding="utf-8", errors="replace").read()
            if not any(n in raw for n in ("string", "plurals", "String", "Plural", "Quantity")):
                continue
            s = strip_comments(raw)
            for m in ref.finditer(s):
                q, name = m.group(1), m.group(2)
                t = "plurals" if q in quals["plurals"] and q not in quals["string"] else "string"
                if (t, name) not in res:
                    other = "string" if t == "plurals" else "plurals"
                    if (other, name) in res and q in quals[other]:
                        t = other
                    else:
                        continue
                ph, _ = res[(t, name)]
                need = max(ph)
                line = s.count("\n", 0, m.start()) + 1
                where = "%s:%d" % (os.path.relpath(p, SRC), line)
                entry = check_call(s, raw, m, t, ph, need, where)
                found.setdefault((t, name), []).append(entry)
    bad = 0
    for key in sorted(found):
        ph, f = res[key]
        entries = found[key]
        flagged = [e for e in entries if e[0] in ("FEWER", "TYPE")]
        check = [e for e in entries if e[0] == "check"]
        more = [e for e in entries if e[0] == "MORE"]
        if flagged or more or (verbose and check):
            bad += bool(flagged)
            print("%s %s (%s) placeholders %s" % (key[0], key[1], f,
                                                 " ".join("%d$%s" % (i, c) for i, c in sorted(ph.items()))))
            for e in entries:
                if e[0] != "ok" or verbose:
                    print("   %-5s %s  %s" % e)
    print("%d resources flagged, %d with placeholders referenced, %d not referenced"
          % (bad, len(found), len(res) - len(found)), file=sys.stderr)


def check_call(s, raw, m, t, ph, need, where):
    paren = open_paren(s, m.start())
    if paren < 0:
        return ("check", where, "not a call argument")
    fn = callee(s, paren)
    args, end = split_args(s, paren)
    idx = next((i for i, (a, o) in enumerate(args) if o <= m.start() <= o + len(a) + 50), -1)
    skip = 2 if fn in COUNTED else 1
    if fn == "getQuantityString" and len(args) == 2 and not re.search(r"[.\w]\s*$", s[:paren - len(fn)]):
        return ("ok", where, "BaseViewModel.getQuantityString passes the count")
    if fn in ("getString", "getText", "stringResource") and idx == 0 and len(args) == 1:
        # getString(X) alone: formatted by an outer String.format(getString(X), ...) / .format(...)?
        outer = open_paren(s, paren)
        ofn = callee(s, outer) if outer >= 0 else ""
        after = s[end + 1:end + 40]
        if ofn == "format" and outer >= 0:
            oargs, _ = split_args(s, outer)
            first = 1 if oargs and oargs[0][1] <= paren <= oargs[0][1] + len(oargs[0][0]) else 2
            args, paren, fn, skip = oargs, outer, "format", first
        elif re.match(r"\s*\)?\s*\.\s*format(ted)?\s*\(", after):
            fp = s.index("(", end + 1 + after.index("format"))
            fargs, _ = split_args(s, fp)
            return judge(s, raw, fargs, 0, ph, need, where, "getString().format")
        else:
            return ("ok", where, "plain text")
    if fn not in FORMATTERS or idx != 0:
        return ("check", where, "%s(...) argument %d of %d" % (fn, idx + 1, len(args)))
    return judge(s, raw, args, skip, ph, need, where, fn)


def judge(s, raw, args, skip, ph, need, where, fn):
    fargs = args[skip:]
    texts = [a for a, _ in fargs]
    if any(a.startswith("*") or "arrayOf(" in a or "new Object[]" in a or "toTypedArray" in a for a in texts):
        return ("check", where, "%s array/spread: %s" % (fn, ", ".join(texts)))
    if len(fargs) == 1 and re.fullmatch(r"(args|formatArgs|arguments|params)\w*", texts[0]):
        return ("check", where, "%s forwards %s" % (fn, texts[0]))
    if len(fargs) < need:
        return ("FEWER", where, "%s passes %d: %s" % (fn, len(fargs), ", ".join(texts)))
    if len(fargs) > len(ph) and not any(a.startswith("*") for a in texts):
        return ("MORE", where, "%s passes %d: %s" % (fn, len(fargs), ", ".join(texts)))
    for i, (a, o) in enumerate(fargs, 1):
        conv = ph.get(i)
        typ = arg_type(a, raw[o:o + len(a) + 2], s)
        if conv and mismatch(conv, typ):
            return ("TYPE", where, "%s arg %d %s is %s for %%%s" % (fn, i, a, typ, conv))
    return ("ok", where, "%s passes %d" % (fn, len(fargs)))


if __name__ == "__main__":
    main()

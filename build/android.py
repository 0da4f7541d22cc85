#!/usr/bin/env python3
"""The Android steps of the Maven build, run at generate-sources (see pom.xml).

1. Copies src/main/java to target/src, less the files that build/excluded.txt names (they don't compile yet), and
   stubs/ to target/stubs, less the back end's stand-in (stubs/backend, built with the tests for the start command).
2. Unpacks the classes of every AAR that Maven copied to target/aars; they are laid into target/classes anew at
   each build, with the R classes, so that they stand on the compile and test classpaths.
3. Merges src/main/res with the AARs' res (filtered for Debian's aapt 1 against the API 29 framework), runs aapt:
   target/resources.ap_ for Robolectric, and R.java for the app, every R package that the code imports and each
   AAR's package.
4. Writes com.pelratra.android.AppResources and the classes of R_ALIASES, R's nested classes under the other names
   that the code uses.
5. Writes com/android/tools/test_config.properties, which tells Robolectric where the manifest and resources are.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

import databinding_layouts

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
RES = os.path.join(ROOT, "src", "main", "res")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
TARGET = os.path.join(ROOT, "target")
STUBS = os.path.join(ROOT, "stubs")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MAX_API = 29  # the framework that Debian's aapt builds against
APP_PACKAGE = "com.drarivel.mobile"

# AppResources.<alias> stands for R.<type>
ALIASES = {
    "id": ["ViewIds", "Id", "Ids", "IdResources", "NavigationIds", "CalendarListActivityViewIds", "Views"],
    "layout": ["LayoutIds", "Layout", "Layouts", "LayoutResources", "LAYOUT", "AppLayout", "CartItemLayoutIds"],
    "string": ["StringResources", "StringIds", "Strings", "AppBaseStrings", "StringRes", "StringResourceIds", "STRING",
               "CarLocationStrings"],
    "color": ["ColorIds", "Colors", "AppBaseColorIds", "ColorRes"],
    "drawable": ["DrawableResources", "Drawables", "AppBaseDrawables", "DrawableRes", "DrawableIds", "DRAWABLE",
                 "Drawable"],
    "dimen": ["Dimen", "DimenRes", "Dimensions", "Dimens", "DimenIds", "DimenResources"],
    "navigation": [],
    "integer": ["IntegerResources", "Integers", "IntegerIds", "RequestCodes", "ViewPagerConstants"],
    "styleable": ["StyleableIds", "AppBaseStyleableIds", "Styleables"],
    "style": ["Style", "AppBaseStyles", "StyleResources"],
    "plurals": ["PluralResourceIds", "PluralResources", "Plurals", "PluralIds", "QuantityStrings", "PLURALS"],
    "bool": ["BoolIds", "Booleans", "AppBaseBools"],
    "menu": ["Menus", "MenuResources", "MenuIds", "ShoppingcartItemMenu"],
    "anim": ["Animations"],
    "fraction": ["FractionResources"],
    "font": ["FontResources", "Font"],
    "array": ["ArrayIds"],
    "attr": ["StateResources"],
}

# Other classes that are R under other names: class -> {nested class (dotted when nested deeper; "" for the class
# itself): R type}. An AppResources of another package takes ALIASES.
R_ALIASES = {
    "com.pelratra.android.appbase.AppResources": None,
    "com.pelratra.android.core.AppResources": None,
    "app.pending.AppResources": None,
    "res.AppResources": None,
    "resources.AppResources": None,
    "com.pelratra.android.feedback.FeedbackR": None,
    "com.pelratra.android.AppIds": {"StringIds": "string", "StringResources": "string", "ColorIds": "color",
                                    "PluralResourceIds": "plurals", "DrawableResources": "drawable",
                                    "LayoutIds": "layout", "ViewIds": "id"},
    "com.pelratra.android.MainResources": {"Strings": "string", "StringResources": "string", "Integers": "integer"},
    "com.pelratra.android.appbase.AppBaseResources": {"StringResources": "string", "Strings": "string",
                                                      "AppBaseStrings": "string", "LayoutIds": "layout"},
    "com.pelratra.android.common.calendar.CalendarResources": {"layout": "layout", "id": "id"},
    "com.pelratra.android.common.calendar.legacy.CalendarResources": {"Dimen": "dimen", "Drawable2": "drawable",
                                                                      "Styleable": "styleable", "Attr2": "attr",
                                                                      "Colors": "color", "CalendarStrings": "string"},
    "com.pelratra.android.common.pritenor.PriteNorR": {"PriteNorLayouts": "layout", "PriteNorIds": "id"},
    "com.pelratra.android.common.ui.ColorResources": {"ColorIds": "color", "Colors": "color", "drawable": "drawable",
                                                      "anim": "anim"},
    "com.pelratra.android.core.ui.styling.compose.BrivelioResourceIds": {"DrawableIds": "drawable"},
    "brivelio.ColorResourceIds": {"ColorTokens": "color"},
    "com.pelratra.android.details.flight.FlightResources": {"Strings": "string", "FlightLayout": "layout",
                                                            "FlightViewId": "id"},
    "com.pelratra.android.dynamic.units.LorraZoR": {"ColorResources": "color", "DrawableResources": "drawable",
                                                    "LayoutIds": "layout", "Dimens": "dimen", "DimenResources": "dimen",
                                                    "StringResources": "string", "Id": "id", "ViewIds": "id",
                                                    "IntegerResources": "integer", "dimen": "dimen", "layout": "layout", "integer": "integer", "id": "id"},
    "com.pelratra.android.notification.center.NotificationCenterResources": {"LayoutIds": "layout", "Strings": "string",
                                                                             "Colors": "color", "ViewIds": "id"},
    "com.pelratra.android.onboarding.Resources2": {"string": "string", "Strings": "string", "drawable": "drawable",
                                                   "color": "color", "Colors": "color", "Dimen": "dimen"},
    "com.pelratra.android.search.common.CommonR": {"Strings": "string", "LayoutIds": "layout", "CommonViewIds": "id"},
    "com.pelratra.android.search.flight.FlightResourceIds": {"StringIds": "string", "PluralIds": "plurals",
                                                             "Plurals": "plurals", "LayoutIds": "layout",
                                                             "DrawableIds": "drawable", "ViewIds": "id",
                                                             "DimenIds": "dimen"},
    "com.pelratra.android.search.hotels.HotelResources": {"Strings": "string", "StringResources": "string",
                                                          "RoomStringIds": "plurals", "BadgeStrings": "color",
                                                          "LayoutIds": "layout", "LayoutResources": "layout",
                                                          "HotelsLayoutIds": "layout", "HotelsLayoutId": "layout",
                                                          "Dimens": "dimen", "CashbackResources": "drawable", "Id": "id"},
    "com.pelratra.android.talralio.TalralioResourceIds": {"TalralioLayoutIds": "layout", "TalralioId": "id",
                                                        "string": "string"},
    "com.pelratra.android.trips.summaries.LayoutIds": {"Layout2": "layout", "Id": "id"},
    "com.pelratra.android.frontdoor.FrontdoorLayoutConstants": {"dimen": "dimen", "drawable": "drawable", "Layout": "layout",
                                                                "Id": "id", "StickyHeaderKeys": "string"},
    "app.res.DateTimeResources": {"string": "string"},
    "appresources.AppStringResources": {"CookieStrings": "string", "string": "string"},
    "res.AppStringResources": {"CookieStrings": "string", "string": "string"},
    "resources.AppStringResources": {"CookieStrings": "string", "string": "string"},
    "strings.AppStringResources": {"CookieStrings": "string", "string": "string"},
    "resources.AdminResources": {"AdminStrings": "string", "AdminStrings.AdminStringKeys": "string",
                                 "AdminStrings.Navigation": "id"},
    "app.session.AdminStrings": {"AdminStringKeys": "string", "Navigation": "id"},
    "flightsearch.FlightSearchResources": {"FlightSearchStringKeys": "string"},
    "tracking3.AsyncTrackingResources": {"IntegerResources": "integer"},
    "ui.summary.DatePickerResources": {"StringResources": "string", "PluralResources": "plurals",
                                       "ColorResources": "color"},
    "app.features.AppStrings": {"StringKeys": "string"},
    "app.mivatro.MivaTroStrings": {"": "string"},
    "com.pelratra.android.core.ui.tooling.compose.ComposeToolingStrings": {"ContentDescriptions": "string"},
    "settings.LegalConfigKeys": {"CountryFlags": "array"},
    "catalog.CatalogConstants": {"CatalogScreen": "string"},
    "catalog.CatalogDestinations": {"CatalogScreen": "string"},
    "catalog.CatalogScreen": {"Brivelio": "string", "Keys": "string", "Title": "string"},
    "catalog.CatalogScreenTypes": {"CatalogScreen": "string"},
    "catalog.Screens": {"CatalogScreen": "string"},
    "resources.CatalogScreen": {"Strings": "string", "string": "string"},
    "screens.CatalogScreen": {"Screen": "string"},
    "screens.Screens": {"CatalogScreen": "string"},
}


def read_excluded():
    path = os.path.join(ROOT, "build", "excluded.txt")
    if not os.path.exists(path):
        return set()
    with open(path) as f:
        return {l.strip() for l in f if l.strip() and not l.startswith("#")}


def sync_sources():
    excluded = read_excluded()
    dst = os.path.join(TARGET, "src")
    shutil.rmtree(dst, ignore_errors=True)
    for folder, _, files in os.walk(SRC):
        for name in files:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, SRC)
            if rel in excluded:
                continue
            out = os.path.join(dst, rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copy2(path, out)
    stubs = os.path.join(TARGET, "stubs")
    shutil.rmtree(stubs, ignore_errors=True)
    shutil.copytree(STUBS, stubs, ignore=lambda folder, names: ["backend"] if folder == STUBS else [])


def unpack_aars():
    """Classes into target/classes, res into target/aar-res/<aar>, assets with src/main/assets over them into
    target/assets (merged as an Android build merges them); returns [(name, package, res dir)]."""
    aars = os.path.join(TARGET, "aars")
    shutil.rmtree(os.path.join(TARGET, "assets"), ignore_errors=True)
    classes = os.path.join(TARGET, "aar-classes")
    stamp = os.path.join(TARGET, "aar-classes.stamp")
    listing = "\n".join(sorted(n for n in os.listdir(aars) if n.endswith(".aar")))
    unpack = not os.path.exists(stamp) or open(stamp).read() != listing
    if unpack:
        shutil.rmtree(classes, ignore_errors=True)
    found = []
    for name in sorted(os.listdir(aars)):
        if not name.endswith(".aar"):
            continue
        base = name[:-4]
        with zipfile.ZipFile(os.path.join(aars, name)) as aar:
            names = aar.namelist()
            package = re.search(rb'package="([^"]+)"', aar.read("AndroidManifest.xml")).group(1).decode()
            aar.extractall(TARGET, [n for n in names if n.startswith("assets/")])
            if unpack:
                for jar in [n for n in names if n == "classes.jar" or re.match(r"libs/[^/]+\.jar$", n)]:
                    unpack_jar(aar, jar, classes, base)
            res = os.path.join(TARGET, "aar-res", base)
            if any(n.startswith("res/") for n in names):
                shutil.rmtree(res, ignore_errors=True)
                found.append((base, package, res if copy_res(aar, names, res, base) else None))
            else:
                found.append((base, package, None))
    if unpack:
        with open(stamp, "w") as f:
            f.write(listing)
    if os.path.isdir(ASSETS):
        shutil.copytree(ASSETS, os.path.join(TARGET, "assets"), dirs_exist_ok=True)
    return found


def unpack_jar(aar, jar, classes, base):
    import io
    with zipfile.ZipFile(io.BytesIO(aar.read(jar))) as z:
        for entry in z.namelist():
            if entry.endswith("/") or entry.endswith("module-info.class") or entry.startswith("META-INF/versions/"):
                continue
            out = os.path.join(classes, entry)
            if entry.endswith(".kotlin_module") and os.path.exists(out):
                out = out[: -len(".kotlin_module")] + "." + base + ".kotlin_module"
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(z.read(entry))


FRAMEWORK_ATTRS = None


def framework_attrs():
    global FRAMEWORK_ATTRS
    if FRAMEWORK_ATTRS is None:
        out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        FRAMEWORK_ATTRS = set(re.findall(r"spec resource 0x[0-9a-f]+ android:attr/(\w+)", out))
    return FRAMEWORK_ATTRS


def too_new(folder):
    return any(re.fullmatch(r"v(\d+)", q) and int(q[1:]) > MAX_API for q in folder.split("-")[1:])


def copy_res(aar, names, res, base):
    """Writes an AAR's res for aapt 1: folders of a newer API and attributes that API 29 lacks left out, the
    styleables' android: attrs without format, macros inlined, and every id of its R.txt declared."""
    attrs = framework_attrs()
    macros = {}
    files = {}
    for n in names:
        if not n.startswith("res/") or n.endswith("/"):
            continue
        folder = n.split("/")[1]
        if too_new(folder):
            continue
        data = aar.read(n)
        if n.endswith(".xml"):
            text = data.decode("utf-8")
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
            files[n] = text
        else:
            files[n] = data
    for n, data in files.items():
        if isinstance(data, str):
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", data)
            for _ in range(3):
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                          lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
            text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                          lambda m: m.group(0) if m.group(1) in attrs else "", text)
            text = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>',
                          lambda m: m.group(0) if m.group(1) in attrs else "", text)
            text = re.sub(r'\s+android:(\w+)="[^"]*"',
                          lambda m: m.group(0) if m.group(1) in attrs else "", text)
            text = re.sub(r"\s*<(public|staging-public-group|staging-public-group-final)\b.*?(/>|</\1>)",
                          "", text, flags=re.S)
            data = text.encode("utf-8")
        out = os.path.join(res, n[len("res/"):])
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "wb") as f:
            f.write(data)
    if "R.txt" in names:
        os.makedirs(os.path.dirname(res), exist_ok=True)
        with open(res + ".R.txt", "wb") as f:
            f.write(aar.read("R.txt"))
    if not files:
        return False
    if "R.txt" in names:
        ids = sorted(set(re.findall(r"^int id (\w+) ", aar.read("R.txt").decode(), flags=re.M)))
        os.makedirs(os.path.join(res, "values"), exist_ok=True)
        with open(os.path.join(res, "values", "aar_ids_%s.xml" % base), "w") as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            f.writelines('    <item type="id" name="%s"/>\n' % i for i in ids)
            f.write("</resources>\n")
    return True


R_TYPES = "string|layout|id|drawable|color|dimen|style|styleable|plurals|array|attr|menu|navigation|raw|font|" \
          "integer|bool|anim|animator|xml|mipmap|transition|fraction|interpolator"


def scan_sources(src):
    """The R packages that the code imports or uses unqualified, and the fields that it reads through R's other names
    (AppResources and R_ALIASES): {nested class name: fields}."""
    packages, used = set(), {}
    aliases = {a: t for t, names in ALIASES.items() for a in names + [t]}
    nested = set(aliases)
    for cls, table in R_ALIASES.items():
        nested.update(n.split(".")[-1] or cls.split(".")[-1] for n in (table or {}))
    outers = {"AppResources"} | {c.split(".")[-1] for c in R_ALIASES}
    # a lookahead, so that in X.Y.field both X.Y and Y.field are seen
    alias_use = re.compile(r"\b(?=(%s)\s*\.\s*(\w+))" % "|".join(sorted(nested, key=len, reverse=True)))
    r_alias_use = re.compile(r"(?<!\w)R\.([A-Z]\w*)\.(\w+)")
    for folder, _, files in os.walk(src):
        for name in files:
            if not name.endswith((".kt", ".java")):
                continue
            with open(os.path.join(folder, name), encoding="utf-8", errors="replace") as f:
                text = f.read()
            imports = re.findall(r"^import\s+(?:static\s+)?([\w.]+)\.R(?:\.\w+)*(?:\s+as\s+\w+)?\s*;?\s*$", text, flags=re.M)
            packages.update(p for p in imports if p != "android")
            if not imports and re.search(r"(?<![\w.])R\.(%s)\." % R_TYPES, text):
                m = re.search(r"^package\s+([\w.]+)", text, flags=re.M)
                if m:
                    packages.add(m.group(1))
            if any(o in text for o in outers):
                for alias, field in alias_use.findall(text):
                    used.setdefault(alias, set()).add(field)
            for alias, field in r_alias_use.findall(text):
                used.setdefault("R." + alias, set()).add(field)
    return packages, used, aliases


def run_aapt(aar_res, packages):
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = sorted(p for p in packages if p != APP_PACKAGE)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "--min-sdk-version", "26",
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(TARGET, "resources.ap_"),
           "--extra-packages", ":".join(extra)]
    assets = os.path.join(TARGET, "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    if os.path.isdir(RES):
        app_res = os.path.join(TARGET, "res-app")
        databinding_layouts.process(RES, app_res)
        cmd += ["-S", app_res]
    navigation = navigation_res()
    if navigation:
        # aapt 1 knows no navigation type: the graphs go in as xml, R.navigation is added after
        cmd += ["--ignore-assets", IGNORE_ASSETS + ":!navigation", "-S", navigation]
    for res in aar_res:
        cmd += ["-S", res]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit("aapt failed")
    if navigation:
        add_navigation(gen, [n[:-4] for n in os.listdir(os.path.join(navigation, "xml"))])
    return gen


def restore_framework_attrs(gen):
    """Puts back in the app's R the styleables' framework attributes that API 29 lacks (copy_res leaves them out for
    aapt 1, e.g. core's ColorStateListItem_android_lStar): the AARs' classes read them by these fields, and Robolectric's
    framework knows them. Their ids are the framework's public ones, from the AARs' R.txt; each array stays sorted."""
    framework = {}
    for rtxt in glob.glob(os.path.join(TARGET, "aar-res", "*.R.txt")):
        text = open(rtxt).read()
        arrays = {m.group(1): m.group(2).replace(",", " ").split()
                  for m in re.finditer(r"^int\[\] styleable (\w+) \{([^}]*)\}", text, flags=re.M)}
        for m in re.finditer(r"^int styleable (\w+?)_(android_\w+) (\d+)$", text, flags=re.M):
            name, attr, index = m.group(1), m.group(2), int(m.group(3))
            ids = arrays.get(name, [])
            if index < len(ids) and int(ids[index], 16) >> 24 == 1:
                framework.setdefault(name, {})[attr] = int(ids[index], 16)
    path = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    r = open(path).read()
    for name, attrs in framework.items():
        array = re.search(r"public static final int\[\] %s = \{([^}]*)\};" % name, r)
        if not array:
            continue
        ids = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", array.group(1))]
        fields = {f.group(1): int(f.group(2))
                  for f in re.finditer(r"public static final int %s_(\w+) = (\d+);" % name, r)}
        known = {a: ids[i] for a, i in fields.items() if i < len(ids)}
        if len(known) != len(ids) or all(a in known for a in attrs):
            continue
        known.update((a, v) for a, v in attrs.items() if a not in known)
        order = sorted(known, key=lambda a: known[a])
        literal = ",\n".join("            0x%08x" % known[a] for a in order)
        new_fields = "".join("\n        public static final int %s_%s = %d;" % (name, a, i)
                             for i, a in enumerate(order) if a not in fields)
        r = r[:array.start()] + "public static final int[] %s = {\n%s\n        };%s" % (name, literal, new_fields) \
            + r[array.end():]
        for i, a in enumerate(order):
            if a in fields:
                r = re.sub(r"public static final int %s_%s = \d+;" % (name, a),
                           "public static final int %s_%s = %d;" % (name, a, i), r)
    with open(path, "w") as f:
        f.write(r)


IGNORE_ASSETS = "!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~"


def navigation_res():
    """src/main/res/navigation copied to target/navigation-res/xml, or None."""
    src = os.path.join(RES, "navigation")
    if not os.path.isdir(src):
        return None
    dst = os.path.join(TARGET, "navigation-res")
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, os.path.join(dst, "xml"))
    return dst


def add_navigation(gen, graphs):
    """Adds R.navigation, holding the ids of the graphs (xml resources for aapt 1), to every R.java."""
    for folder, _, files in os.walk(gen):
        if "R.java" not in files:
            continue
        path = os.path.join(folder, "R.java")
        with open(path) as f:
            r = f.read()
        ids = dict(re.findall(r"public static final int (\w+)=(0x[0-9a-f]+);", r.split("public static final class xml {")[1]
                              .split("}")[0])) if "public static final class xml {" in r else {}
        lines = ["        public static final int %s=%s;\n" % (g, ids[g]) for g in sorted(graphs) if g in ids]
        r = r.replace("public final class R {\n", "public final class R {\n    public static final class navigation {\n%s"
                      "    }\n" % "".join(lines), 1)
        with open(path, "w") as f:
            f.write(r)


def add_r_aliases(gen, fields, used, aliases):
    """R's nested classes under the other names that the code reads on R itself (R.Id.x, R.LayoutIds.x), added to
    every R.java that aapt made, with the fields that the code reads."""
    types = dict(aliases)
    for table in R_ALIASES.values():
        types.update({n.split(".")[-1]: t for n, t in (table or {}).items() if n and n.split(".")[-1] not in types})
    lines = []
    for alias in sorted(a[2:] for a in used if a.startswith("R.") and a[2:] in types):
        block = [l for n, l in sorted(fields.get(types[alias], {}).items()) if n in used["R." + alias]]
        lines.append("    public static final class %s {\n%s\n    }\n" % (alias, "\n".join(block)))
    for folder, _, files in os.walk(gen):
        if "R.java" in files:
            path = os.path.join(folder, "R.java")
            with open(path) as f:
                r = f.read()
            with open(path, "w") as f:
                f.write(r.replace("public final class R {\n", "public final class R {\n" + "".join(lines), 1))


def r_fields(gen):
    """{R type: {field name: its declaration}} of the app's R.java."""
    with open(os.path.join(gen, *APP_PACKAGE.split("."), "R.java")) as f:
        r = f.read()
    blocks = re.findall(r"public static final class (\w+) \{\n(.*?)\n    \}", r, flags=re.S)
    return {rtype: field_lines(block) for rtype, block in blocks}


def field_lines(block):
    """{field name: its declaration} of one nested class of R.java."""
    block = re.sub(r"/\*.*?\*/", "", block, flags=re.S)
    return {m.group(2): "        public static final %s %s = %s;" % (m.group(1), m.group(2), " ".join(m.group(3).split()))
            for m in re.finditer(r"public static final (int\[\]|int) (\w+)\s*=\s*([^;]*);", block)}


def write_aar_r(gen, fields, aars):
    """The R class of each AAR package with the fields of its R.txt, as the app's build would give them."""
    for base, package, _ in aars:
        path = os.path.join(gen, *package.split("."), "R.java")
        rtxt = os.path.join(TARGET, "aar-res", base + ".R.txt")
        if os.path.exists(path) or not os.path.exists(rtxt):
            continue
        wanted = {}
        with open(rtxt) as f:
            for line in f:
                parts = line.split()
                if len(parts) >= 3:
                    wanted.setdefault(parts[1], set()).add(parts[2])
        out = ["package %s;\n\npublic final class R {\n" % package]
        for rtype in sorted(wanted):
            lines = [l.replace(" final ", " ") for n, l in sorted(fields.get(rtype, {}).items()) if n in wanted[rtype]]
            out.append("    public static final class %s {\n%s\n    }\n" % (rtype, "\n".join(lines)))
        out.append("}\n")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.writelines(out)


def compile_r(gen):
    """R classes are compiled ahead of the sources: kotlinc reads them as classes, not as 50 copies of source."""
    sources = [os.path.join(d, n) for d, _, files in os.walk(gen) for n in files if n.endswith(".java")]
    shutil.rmtree(os.path.join(TARGET, "r-classes"), ignore_errors=True)
    cmd = ["javac", "-nowarn", "-J-Xmx4g", "--release", "17", "-implicit:none", "-d", os.path.join(TARGET, "r-classes")]
    result = subprocess.run(cmd + sources, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr[-5000:])
        sys.exit("javac of R failed")


def declared_in_sources(cls):
    """Whether the sources of the build (target/src) declare the class themselves."""
    package, name = cls.rsplit(".", 1)
    folder = os.path.join(TARGET, "src", *package.split("."))
    return any(os.path.exists(os.path.join(folder, name + ext)) for ext in (".java", ".kt"))


def write_app_resources(gen, r_fields, used, aliases):
    """AppResources and the classes of R_ALIASES: R's nested classes under the names that the code uses, with the
    fields that it reads. A class that the sources declare themselves is left to them."""
    tables = dict(R_ALIASES)
    tables["com.pelratra.android.AppResources"] = None
    for cls, table in sorted(tables.items()):
        if declared_in_sources(cls):
            continue
        package, name = cls.rsplit(".", 1)
        if table is None:
            table = {a: t for a, t in aliases.items() if a in used}
        tree = {}
        for path, rtype in table.items():
            node = tree
            for part in filter(None, path.split(".")):
                node = node.setdefault(part, {})
            fields = used.get(path.split(".")[-1] or name, set())
            node[None] = [l for n, l in sorted(r_fields.get(rtype, {}).items()) if n in fields]
        out = ["package %s;\n\n" % package,
               "/** Generated by build/android.py: R's nested classes under the names that the code uses. */\n",
               "public final class %s {\n" % name]
        out += ["    " + l.strip() + "\n" for l in tree.get(None, [])]
        out += nested_classes(tree, "    ")
        out.append("}\n")
        path = os.path.join(gen, *package.split("."), name + ".java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.writelines(out)


def nested_classes(tree, indent):
    out = []
    for name, node in sorted((k, v) for k, v in tree.items() if k is not None):
        out.append("%spublic static final class %s {\n" % (indent, name))
        out += [indent + "    " + l.strip() + "\n" for l in node.get(None, [])]
        out += nested_classes(node, indent + "    ")
        out.append("%s}\n" % indent)
    return out


def fresh_classes():
    """target/classes anew from the AARs' classes and R, so that no class of a file now left out stays behind."""
    classes = os.path.join(TARGET, "classes")
    shutil.rmtree(classes, ignore_errors=True)
    for part in ("aar-classes", "r-classes"):
        shutil.copytree(os.path.join(TARGET, part), classes, copy_function=os.link, dirs_exist_ok=True)


def write_test_config():
    folder = os.path.join(TARGET, "classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_merged_assets=%s\n" % os.path.join(TARGET, "assets"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def resource_key(packages, used):
    """What the resource steps read: when it is unchanged, their output stands."""
    files = [MANIFEST, os.path.abspath(__file__)]
    for folder, _, names in os.walk(RES):
        files += [os.path.join(folder, n) for n in names]
    for folder, _, names in os.walk(ASSETS):
        files += [os.path.join(folder, n) for n in names]
    stats = sorted("%s %d %d" % (f, os.stat(f).st_mtime_ns, os.stat(f).st_size) for f in files)
    used_text = sorted("%s %s" % (a, " ".join(sorted(f))) for a, f in used.items())
    declared = sorted(c for c in R_ALIASES if declared_in_sources(c))
    aars = sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar")))
    return "\n".join(stats + aars + sorted(packages) + used_text + declared)


def main():
    sync_sources()
    aars = unpack_aars()
    packages, used, aliases = scan_sources(SRC)
    key = resource_key(packages, used)
    stamp = os.path.join(TARGET, "resources.stamp")
    if not os.path.exists(stamp) or open(stamp).read() != key:
        gen = run_aapt([res for _, _, res in aars if res], packages)
        restore_framework_attrs(gen)
        fields = r_fields(gen)
        add_r_aliases(gen, fields, used, aliases)
        write_aar_r(gen, fields, aars)
        write_app_resources(gen, fields, used, aliases)
        compile_r(gen)
        with open(stamp, "w") as f:
            f.write(key)
    fresh_classes()
    write_test_config()


if __name__ == "__main__":
    main()

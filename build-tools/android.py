#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks the classes of every AAR dependency (target/aars.txt, target/test-aars.txt, written by
   maven-dependency-plugin) into target/classes or target/test-classes.
2. Stages the app's and the libraries' res/ folders in a form Debian's aapt (v1) reads, links them
   into target/resources.ap_ (read by Robolectric) and writes solsario.vibration.R.
3. Writes one R class per library package (names from the library's R.txt, ids from the app's
   R.txt) and compiles them into target/classes.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
FIXED_TYPES = {"attr": 0x03, "color": 0x05, "drawable": 0x07, "id": 0x08, "layout": 0x0B, "menu": 0x0D, "string": 0x12}
NOT_LOCALE = {"car", "tv"}


def aar_list(name):
    path = os.path.join(T, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p.endswith(".aar")]


def unpack(aar, classes_dir):
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with zipfile.ZipFile(z.open(entry)) as jar:
                    for member in jar.namelist():
                        if member.endswith(".class") or member.endswith(".kotlin_module"):
                            jar.extract(member, classes_dir)


def is_locale_or_new(folder):
    parts = folder.split("-")[1:]
    for p in parts:
        if p.startswith("b+") or (re.fullmatch(r"[a-z]{2,3}", p) and p not in NOT_LOCALE):
            return True
        m = re.fullmatch(r"v(\d+)", p)
        if m and int(m.group(1)) >= 30:
            return True
    return False


def stage_library(aar, dest):
    """Copies an AAR's res/ to dest, fixed for aapt v1. Returns (package, R.txt text)."""
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        manifest = z.read("AndroidManifest.xml").decode() if "AndroidManifest.xml" in names else ""
        package = re.search(r'package="([^"]+)"', manifest).group(1) if manifest else None
        rtxt = z.read("R.txt").decode() if "R.txt" in names else ""
        files = {}
        for n in names:
            if n.startswith("res/") and not n.endswith("/"):
                folder = n.split("/")[1]
                if not is_locale_or_new(folder):
                    files[n] = z.read(n)
    macros = {}
    for n, data in files.items():
        if n.split("/")[1].startswith("values") and b"<macro" in data:
            for m in re.finditer(rb'<macro name="([^"]+)">([^<]*)</macro>', data):
                macros[m.group(1).decode()] = m.group(2).decode()
    for n, data in files.items():
        folder = n.split("/")[1]
        out = os.path.join(dest, n)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        if n.endswith(".xml"):
            text = data.decode("utf-8")
            for _ in range(3):
                text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if folder.startswith("values"):
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)"></id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr ([^>]*?)\s*format="[^"]*"([^>]*name="android:)', r"<attr \1\2", text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                if package == "androidx.core":
                    text = text.replace('<attr name="android:lStar"/>', "")
            else:
                text = text.replace('"@id/', '"@+id/')
            data = text.encode("utf-8")
        with open(out, "wb") as f:
            f.write(data)
    return package, rtxt


def stage_app(dest):
    src = os.path.join(ROOT, "src", "main", "res")
    for dirpath, _, filenames in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        folder = rel.split(os.sep)[0]
        target_folder = "xml" + folder[len("navigation"):] if folder.startswith("navigation") else folder
        for fn in filenames:
            data = open(os.path.join(dirpath, fn), "rb").read()
            if fn.endswith(".xml"):
                text = data.decode("utf-8").replace("@navigation/", "@xml/")
                if not folder.startswith("values"):
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode("utf-8")
            out = os.path.join(dest, target_folder, fn)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(data)


def aapt(res_dirs, gen, symbols, apk):
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", gen, "-F", apk, "--output-text-symbols", symbols]
    for d in res_dirs:
        cmd += ["-S", d]
    os.makedirs(gen, exist_ok=True)
    os.makedirs(symbols, exist_ok=True)
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit("aapt failed")


def read_rtxt(text):
    """R.txt lines -> {(type, name): (kind, value)}."""
    out = {}
    for line in text.splitlines():
        m = re.match(r"(int(?:\[\])?) (\w+) (\w+) (.*)", line.strip())
        if m:
            out[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return out


def pin_types(app_dir, symbols):
    """Writes a public file giving every type the code does not fix a free type id (above attr: aapt wants attr first)."""
    types = []
    first = {}
    for fn in glob.glob(os.path.join(app_dir, "values*", "*.xml")):
        for name in re.findall(r'<style name="([^"]+)"', open(fn).read()):
            first.setdefault("style", name)
    for (t, n), _ in read_rtxt(open(os.path.join(symbols, "R.txt")).read()).items():
        if t != "styleable" and t not in FIXED_TYPES and t not in types:
            first.setdefault(t, n)
            types.append(t)
    free = [i for i in range(0x04, 0x40) if i not in FIXED_TYPES.values()]
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for t, tid in zip(types, free):
        lines.append(f'  <public type="{t}" name="{first[t]}" id="0x7f{tid:02x}0000"/>')
    lines.append("</resources>")
    os.makedirs(os.path.join(app_dir, "values"), exist_ok=True)
    with open(os.path.join(app_dir, "values", "zz_public_types.xml"), "w") as f:
        f.write("\n".join(lines) + "\n")


def write_library_r(package, rtxt, app_symbols, dest):
    names = read_rtxt(rtxt)
    by_type = {}
    for (t, n), (kind, _) in names.items():
        key = (t, n)
        if key not in app_symbols:
            if package == "androidx.core" and n == "ColorStateListItem_android_lStar":
                key = (t, "ColorStateListItem_lStar")
            if key not in app_symbols:
                continue
        by_type.setdefault(t, []).append((n, app_symbols[key]))
    lines = [f"package {package};", "public final class R {"]
    for t, fields in sorted(by_type.items()):
        lines.append(f"  public static final class {t} {{")
        for n, (kind, value) in fields:
            lines.append(f"    public static {'final ' if kind == 'int' else ''}{kind} {n} = {value};")
        lines.append("  }")
    lines.append("}")
    path = os.path.join(dest, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(lines) + "\n")
    return path


def tree_hash(*paths):
    h = hashlib.sha1()
    for base in paths:
        for p in sorted(glob.glob(os.path.join(base, "**"), recursive=True)) if os.path.isdir(base) else [base]:
            if os.path.isfile(p):
                h.update(p.encode())
                h.update(open(p, "rb").read())
    return h.hexdigest()


def main():
    aars, test_aars = aar_list("aars.txt"), aar_list("test-aars.txt")
    classes, test_classes = os.path.join(T, "classes"), os.path.join(T, "test-classes")
    stamp = os.path.join(T, "android.stamp")
    key = tree_hash(os.path.join(ROOT, "src", "main", "res"), os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
                    os.path.abspath(__file__)) + ":".join(aars + test_aars)
    gen = os.path.join(T, "generated-sources", "r")
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.isdir(gen) and os.path.isdir(os.path.join(classes, "androidx")):
        return
    for aar in aars:
        unpack(aar, classes)
    for aar in test_aars:
        unpack(aar, test_classes)
    stage = os.path.join(T, "aapt")
    shutil.rmtree(stage, ignore_errors=True)
    app_dir = os.path.join(stage, "app")
    stage_app(app_dir)
    libs = []
    for i, aar in enumerate(aars):
        d = os.path.join(stage, f"lib{i:03d}")
        package, rtxt = stage_library(aar, d)
        libs.append((package, rtxt, d))
    res_dirs = [app_dir] + [d for _, _, d in libs if os.path.isdir(os.path.join(d, "res"))]
    res_dirs = [app_dir] + [os.path.join(d, "res") for d in res_dirs[1:]]
    symbols = os.path.join(stage, "symbols")
    public = os.path.join(app_dir, "values", "public.xml")
    held = os.path.join(stage, "public.xml.held")
    if os.path.exists(public):
        os.rename(public, held)
    aapt(res_dirs, os.path.join(stage, "gen0"), symbols, os.path.join(stage, "first.ap_"))
    if os.path.exists(held):
        os.rename(held, public)
    pin_types(app_dir, symbols)
    shutil.rmtree(gen, ignore_errors=True)
    aapt(res_dirs, gen, symbols, os.path.join(T, "resources.ap_"))
    app_symbols = read_rtxt(open(os.path.join(symbols, "R.txt")).read())
    libr = os.path.join(stage, "libr")
    sources = []
    for package, rtxt, _ in libs:
        if package and package != "solsario.vibration" and rtxt:
            sources.append(write_library_r(package, rtxt, app_symbols, libr))
    sources = sorted(set(sources))
    if sources:
        subprocess.run(["javac", "-nowarn", "--release", "17", "-d", classes] + sources, check=True)
    with open(stamp, "w") as f:
        f.write(key)


if __name__ == "__main__":
    main()

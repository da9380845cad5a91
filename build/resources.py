#!/usr/bin/env python3
"""Build step: puts the AARs' classes into target/classes and links the resources with Debian's aapt2.

Writes the app's R (cn.velrevia.endeavor) and an R class for each library package with the ids of
the final link, and target/resources.apk, the resource apk Robolectric reads.
"""
import glob, os, re, shutil, subprocess, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, "target")
aars, work = os.path.join(target, "aars"), os.path.join(target, "aar")
classes, gen = os.path.join(target, "classes"), os.path.join(target, "generated-sources", "r")
compiled = os.path.join(target, "aapt")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
SKIP_R = {"cn.velrevia.endeavor", "androidx.savedstate"}  # the app's own R; savedstate keeps src/main/java/androidx/savedstate/R$id.java


def run(*cmd):
    subprocess.run(cmd, check=True)


def package_of(manifest):
    return re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)


def unpack_jar(jar):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith(".class") or n.endswith(".kotlin_module"):
                z.extract(n, classes)


def lstar_apk():
    """framework-res.apk is API 29; androidx.core needs android:attr/lStar (API 31)."""
    d = os.path.join(target, "lstar")
    os.makedirs(os.path.join(d, "res", "values"), exist_ok=True)
    open(os.path.join(d, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(d, "res", "values", "public.xml"), "w").write(
        '<resources><attr name="lStar" format="float"/>'
        '<public type="attr" name="lStar" id="0x01010647"/></resources>\n')
    run("aapt2", "compile", "--dir", os.path.join(d, "res"), "-o", os.path.join(d, "res.zip"))
    apk = os.path.join(d, "lstar.apk")
    run("aapt2", "link", "-x", "--manifest", os.path.join(d, "AndroidManifest.xml"),
        "-o", apk, os.path.join(d, "res.zip"))
    return apk


def symbols(path):
    table = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_r(package, wanted, final):
    types = {}
    for (kind, name) in wanted:
        if (kind, name) in final:
            types.setdefault(kind, []).append((name, final[(kind, name)]))
    out = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w", encoding="utf-8") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for kind in sorted(types):
            f.write("    public static final class %s {\n" % kind)
            for name, (jtype, value) in sorted(types[kind]):
                if jtype == "int[]":
                    value = "new int[] " + value
                f.write("        public static %s %s = %s;\n" % (jtype, name, value))
            f.write("    }\n")
        f.write("}\n")


def main():
    for d in (work, compiled, gen):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    os.makedirs(classes, exist_ok=True)
    libs = []
    for aar in sorted(glob.glob(os.path.join(aars, "*.aar"))):
        d = os.path.join(work, os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        for jar in [os.path.join(d, "classes.jar")] + glob.glob(os.path.join(d, "libs", "*.jar")):
            if os.path.exists(jar):
                unpack_jar(jar)
        res = os.path.join(d, "res")
        if os.path.isdir(res) and os.listdir(res):
            z = os.path.join(compiled, os.path.basename(d) + ".zip")
            run("aapt2", "compile", "--dir", res, "-o", z)
            libs.append(z)
    app = os.path.join(compiled, "app.zip")
    run("aapt2", "compile", "--dir", os.path.join(base, "src", "main", "res"), "-o", app)
    r_txt = os.path.join(target, "R.txt")
    cmd = ["aapt2", "link", "--auto-add-overlay", "-I", FRAMEWORK, "-I", lstar_apk(),
           "--manifest", os.path.join(base, "src", "main", "AndroidManifest.xml"),
           "-A", os.path.join(base, "src", "main", "assets"),
           "--java", gen, "--output-text-symbols", r_txt, "-o", os.path.join(target, "resources.apk")]
    for z in libs:
        cmd += ["-R", z]
    run(*(cmd + ["-R", app]))
    final, wanted = symbols(r_txt), {}
    for d in sorted(glob.glob(os.path.join(work, "*"))):
        lib_r, manifest = os.path.join(d, "R.txt"), os.path.join(d, "AndroidManifest.xml")
        if os.path.exists(lib_r) and os.path.exists(manifest) and package_of(manifest) not in SKIP_R:
            wanted.setdefault(package_of(manifest), {}).update(symbols(lib_r))
    for package, table in wanted.items():
        write_r(package, table, final)


if __name__ == "__main__":
    main()

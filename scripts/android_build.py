#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Links src/main/java, less the files in build-exclusions.txt, into target/included-sources.
2. Unpacks each AAR's classes.jar and libs/*.jar: main AARs into target/classes, test-only ones
   into target/aar-test-classes (both on the class paths).
3. Merges the AARs' manifest entries (providers, services, receivers, activities, meta-data,
   permissions) into the app's manifest, as an Android build does, into target/AndroidManifest.xml.
   Packages src/main/res, that manifest and the AARs' res/ with Debian's aapt2 into
   target/resources.ap_, keeping every id that R.java holds (--stable-ids), and writes the
   libraries' R classes from the linked table and each AAR's R.txt.
4. Writes com/android/tools/test_config.properties, by which Robolectric finds the manifest and
   the resource apk.
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
SRC = os.path.join(BASE, "src", "main", "java")
RES = os.path.join(BASE, "src", "main", "res")
ASSETS = os.path.join(BASE, "src", "main", "assets")
MANIFEST = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
R_JAVA = os.path.join(SRC, "com", "belvomex", "hotlights", "R.java")
APP_PACKAGE = "com.belvomex.hotlights"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
AAPT2 = "aapt2"


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]))
    return result.stdout


def excluded_paths():
    paths = []
    with open(os.path.join(BASE, "build-exclusions.txt")) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                paths.append(line.split()[0])
    return paths


def link_sources():
    out = os.path.join(TARGET, "included-sources")
    shutil.rmtree(out, ignore_errors=True)
    excluded = excluded_paths()
    for folder, _, files in os.walk(SRC):
        for name in files:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, BASE)
            if any(rel == e or (e.endswith("/") and rel.startswith(e)) for e in excluded):
                continue
            dest = os.path.join(out, os.path.relpath(path, SRC))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)


def aars(kind):
    folder = os.path.join(TARGET, "aars", kind)
    return {n: os.path.join(folder, n) for n in sorted(os.listdir(folder)) if n.endswith(".aar")}


def unpack_classes(aar_paths, dest, stamp_name):
    stamp = os.path.join(TARGET, stamp_name)
    wanted = "\n".join(sorted(aar_paths))
    if os.path.exists(stamp) and open(stamp).read() == wanted and os.path.isdir(dest):
        return
    for path in aar_paths:
        with zipfile.ZipFile(path) as aar:
            for entry in aar.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with aar.open(entry) as jar_file, zipfile.ZipFile(jar_file) as jar:
                        for item in jar.namelist():
                            # classes, and resources such as META-INF/*.kotlin_module (Kotlin's top-level functions)
                            if not item.endswith("/") and item != "META-INF/MANIFEST.MF":
                                jar.extract(item, dest)
    with open(stamp, "w") as f:
        f.write(wanted)


def aar_package(aar):
    manifest = aar.read("AndroidManifest.xml").decode("utf-8")
    return re.search(r'package="([^"]+)"', manifest).group(1)


ANDROID = "http://schemas.android.com/apk/res/android"
TOOLS = "http://schemas.android.com/tools"
NAME = "{%s}name" % ANDROID


def merge_manifests(aar_paths):
    """The app's manifest with each AAR's application children and permissions added; an element
    already there (same tag and name) gets the other's missing children (e.g. meta-data)."""
    ET.register_namespace("android", ANDROID)
    ET.register_namespace("tools", TOOLS)
    tree = ET.parse(MANIFEST)
    root = tree.getroot()
    app = root.find("application")
    for path in aar_paths:
        with zipfile.ZipFile(path) as aar:
            text = aar.read("AndroidManifest.xml").decode("utf-8").replace("${applicationId}", APP_PACKAGE)
        lib = ET.fromstring(text)
        for permission in lib.findall("uses-permission"):
            if not any(p.get(NAME) == permission.get(NAME) for p in root.findall("uses-permission")):
                root.insert(0, strip_tools(permission))
        lib_app = lib.find("application")
        for child in ([] if lib_app is None else list(lib_app)):
            if child.tag == "property":  # API 31+, unknown to the API 29 framework aapt2 links against
                continue
            same = [e for e in app if e.tag == child.tag and e.get(NAME) == child.get(NAME)]
            if not same:
                app.append(strip_tools(child))
                continue
            for sub in child:
                if not any(e.tag == sub.tag and e.get(NAME) == sub.get(NAME) for e in same[0]):
                    same[0].append(strip_tools(sub))
    merged = os.path.join(TARGET, "AndroidManifest.xml")
    tree.write(merged, encoding="utf-8", xml_declaration=True)
    return merged


def strip_tools(element):
    for e in element.iter():
        for key in [k for k in e.attrib if k.startswith("{%s}" % TOOLS)]:
            del e.attrib[key]
    return element


def new_api_folder(folder):
    match = re.search(r"-v(\d+)", folder)
    return match is not None and int(match.group(1)) >= 30


def compile_aar_resources(name, path):
    """Compiles an AAR's res/ (less the -v30+ folders) and returns (zip, package, R.txt text)."""
    out_zip = os.path.join(TARGET, "aapt", name + ".zip")
    res_dir = os.path.join(TARGET, "aar-res", name)
    with zipfile.ZipFile(path) as aar:
        package = aar_package(aar)
        symbols = aar.read("R.txt").decode("utf-8") if "R.txt" in aar.namelist() else ""
        entries = [e for e in aar.namelist() if e.startswith("res/") and not e.endswith("/")]
        if not entries:
            return None, package, symbols
        if os.path.exists(out_zip):
            return out_zip, package, symbols
        shutil.rmtree(res_dir, ignore_errors=True)
        for entry in entries:
            if new_api_folder(entry.split("/")[1]):
                continue
            aar.extract(entry, res_dir)
    for folder, _, files in os.walk(res_dir):
        for file_name in files:
            file_path = os.path.join(folder, file_name)
            if not file_name.endswith(".xml"):
                continue
            text = open(file_path, encoding="utf-8").read()
            if "android:lStar" in text:
                # API 29 lacks android:lStar: a local attr of that field name keeps core's R field
                text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
                open(file_path, "w", encoding="utf-8").write(text)
    os.makedirs(os.path.dirname(out_zip), exist_ok=True)
    run(AAPT2, "compile", "--dir", os.path.join(res_dir, "res"), "-o", out_zip)
    return out_zip, package, symbols


def stable_ids():
    """R.java's ids as aapt2 --stable-ids lines."""
    lines = []
    kind = None
    for line in open(R_JAVA, encoding="utf-8"):
        match = re.match(r"\s*public static final class (\w+)", line)
        if match:
            kind = match.group(1)
            continue
        match = re.match(r"\s*public static int (\w+) = (\d+);", line)
        if match and kind != "styleable":
            lines.append("%s:%s/%s = 0x%08x" % (APP_PACKAGE, kind, match.group(1), int(match.group(2))))
    path = os.path.join(TARGET, "aapt", "stable-ids.txt")
    with open(path, "w") as f:
        f.write("\n".join(lines) + "\n")
    return path


def parse_symbols(text):
    """R.txt lines as {(type, name): (java type, value)}."""
    table = {}
    for line in text.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table


def write_library_r(package, names, linked):
    lines = ["package %s;" % package, "", "public final class R {"]
    by_type = {}
    for kind, name in sorted(names):
        if (kind, name) in linked:
            by_type.setdefault(kind, []).append((name,) + linked[(kind, name)])
    for kind, fields in by_type.items():
        lines.append("  public static final class %s {" % kind)
        for name, java_type, value in fields:
            lines.append("    public static final %s %s = %s;" % (java_type, name, value.replace("{", "{ ").strip()))
        lines.append("  }")
    lines.append("}")
    out = os.path.join(TARGET, "generated-sources", "r", *package.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write("\n".join(lines) + "\n")


def package_resources(main_aars):
    os.makedirs(os.path.join(TARGET, "aapt"), exist_ok=True)
    libraries = {}
    zips = []
    for name, path in main_aars.items():
        out_zip, package, symbols = compile_aar_resources(name, path)
        if out_zip:
            zips.append(out_zip)
        if symbols and package != APP_PACKAGE:
            libraries.setdefault(package, set()).update(parse_symbols(symbols).keys())
    app_zip = os.path.join(TARGET, "aapt", "app.zip")
    if os.path.exists(app_zip):
        os.remove(app_zip)
    run(AAPT2, "compile", "--dir", RES, "-o", app_zip)
    apk = os.path.join(TARGET, "resources.ap_")
    symbols_out = os.path.join(TARGET, "aapt", "R.txt")
    manifest = merge_manifests(list(main_aars.values()))
    cmd = [AAPT2, "link", "-I", FRAMEWORK, "--manifest", manifest, "--auto-add-overlay",
           "--stable-ids", stable_ids(), "-o", apk, "--output-text-symbols", symbols_out, zips[0]]
    for z in zips[1:] + [app_zip]:
        cmd += ["-R", z]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    run(*cmd)
    linked = parse_symbols(open(symbols_out).read())
    shutil.rmtree(os.path.join(TARGET, "generated-sources", "r"), ignore_errors=True)
    for package, names in libraries.items():
        write_library_r(package, names, linked)
    return apk, manifest


def main():
    link_sources()
    main_aars = aars("main")
    test_only = {n: p for n, p in aars("test").items() if n not in main_aars}
    unpack_classes(list(main_aars.values()), os.path.join(TARGET, "classes"), "aar-main.stamp")
    unpack_classes(list(test_only.values()), os.path.join(TARGET, "aar-test-classes"), "aar-test.stamp")
    apk, manifest = package_resources(main_aars)
    config = os.path.join(TARGET, "aar-test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, apk, APP_PACKAGE))


if __name__ == "__main__":
    main()

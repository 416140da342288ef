#!/bin/bash
# Unpacks each AAR that copy-dependencies left in $1/aar-files: the whole AAR into $1/aar/<group.artifact>/
# (res/, R.txt, AndroidManifest.xml for aapt), its classes.jar and libs/*.jar into $1/classes.
# Fixes the few lines in library resources that Debian's aapt v1 (API-29 framework) rejects.
set -euo pipefail
t=$1
mkdir -p "$t/classes" "$t/aar"
for f in "$t"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  d="$t/aar/$n"
  [ -f "$d/.done" ] && [ "$d/.done" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$t/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' >/dev/null || [ $? = 11 ]
  done
  if [ -d "$d/res" ]; then
    rm -rf "$d"/res/*-v3[1-9] "$d"/res/*-v3[1-9]-*
    find "$d/res" -name '*.xml' -path '*layout*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
    find "$d/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r perl -0pi -e '
      s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{(<attr name="android:[^"]+")\s+format="[^"]*"}{$1}g;
      s{<attr format="[^"]*" (name="android:[^"]+")}{<attr $1}g;
      s{<dimen name="([^"]+)">([0-9.]+%)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
      s{<attr name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;'
    # <macro> (aapt2 only): each @macro/name takes the macro's value, the macros go
    if grep -q '<macro ' "$d/res/values/values.xml" 2>/dev/null; then
      perl -e 'my %m; open(my $f, "<", $ARGV[0]) or die; local $/; my $v = <$f>; close $f;
        while ($v =~ m{<macro name="([^"]+)">([^<]*)</macro>}g) { $m{$1} = $2 }
        for my $p (@ARGV) { open(my $i, "<", $p) or die; my $s = <$i>; close $i;
          $s =~ s{\s*<macro name="[^"]+">[^<]*</macro>}{}g; $s =~ s{\@macro/([\w.]+)}{$m{$1}}g;
          open(my $o, ">", $p) or die; print $o $s; close $o }' \
        "$d/res/values/values.xml" $(grep -rl -e '@macro/' -e '<macro ' "$d/res")
    fi
  fi
  touch "$d/.done"
done

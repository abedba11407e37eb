#!/bin/bash
# Lays out the sources that are built: every file of src/main/java except those that
# sources-not-built.txt lists (one path or pattern a line, relative to src/main/java;
# '*' stays within a folder, '**' crosses folders, a line ending in '/' names a whole folder,
# '#' starts a comment). Both compilers read the result, linked (not copied) into $2.
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
OUT=${2:-$BASE/target/built-sources}
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$BASE/src/main/java"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort |
perl -e '
  my @re;
  open(my $l, "<", $ARGV[0]) or die "no list $ARGV[0]\n";
  while (<$l>) {
    s/#.*//; s/^\s+|\s+$//g; next unless length;
    my $p = quotemeta($_);
    $p =~ s/\\\*\\\*/\0/g; $p =~ s/\\\*/[^\/]*/g; $p =~ s/\0/.*/g; $p =~ s/\\\?/[^\/]/g;
    $p .= ".*" if m{/$};
    push @re, qr/^$p$/;
  }
  my ($in, $out) = (0, 0);
  FILE: while (my $f = <STDIN>) {
    chomp $f;
    for my $r (@re) { if ($f =~ $r) { $out++; next FILE; } }
    my $d = "$ARGV[1]/$f"; (my $dir = $d) =~ s{/[^/]+$}{};
    system("mkdir", "-p", $dir) unless -d $dir;
    link($f, $d) or system("cp", $f, $d);
    $in++;
  }
  print "select-sources: $in files built, $out listed out of the build\n";
' "$BASE/sources-not-built.txt" "$OUT"

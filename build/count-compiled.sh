#!/usr/bin/env bash
# Prints how many of the first commit's Java files under src/main/java are compiled into the build
# (a .class beside their path in target/classes) and how many are still out; files since dropped
# from the tree (their lines moved into another file) are left out of the count.
# usage: count-compiled.sh <basedir> <classes-dir>
BASE=$1
CLASSES=$2
cd "$BASE" || exit 0
first=$(git rev-list --max-parents=0 HEAD 2>/dev/null | tail -1)
if [ -n "$first" ]; then
  files=$(git ls-tree -r --name-only "$first" -- src/main/java | grep '\.java$')
else
  files=$(find src/main/java -name '*.java')
fi
total=0; in=0; out_list=$CLASSES/../first-commit-out.txt
: > "$out_list"
for f in $files; do
  # a first-commit file whose lines were moved into another and the file dropped is not counted
  [ -f "$f" ] || continue
  total=$((total + 1))
  rel=${f#src/main/java/}
  if [ -f "$CLASSES/${rel%.java}.class" ]; then in=$((in + 1)); else echo "$f" >> "$out_list"; fi
done
echo "first-commit Java files in the build: $in of $total; still out: $((total - in)) (listed in target/first-commit-out.txt)"

#!/bin/bash
# Compile (with the Dagger stage) and move every file that fails into pom.xml's exclusion list,
# until the build is green. Run from the repo root. Prints the files it excluded.
for i in $(seq 1 30); do
  mvn -B -o compile > target/settle.log 2>&1
  if grep -q 'BUILD SUCCESS' target/settle.log; then echo "settle: green after $i compile(s)"; exit 0; fi
  grep -E '^\[ERROR\] /.*/target/src/main/.*\.(kt|java)' target/settle.log | sed -E 's#^\[ERROR\] /.*/target/src/main/([^:]+\.(kt|java)).*#\1#' | sort -u > target/settle-new.txt
  n=$(wc -l < target/settle-new.txt)
  echo "settle: compile $i: excluding $n file(s):"; sed 's/^/  /' target/settle-new.txt
  if [ "$n" = 0 ]; then grep ERROR target/settle.log | head -20; exit 1; fi
  python3 "$(dirname "$0")/excluded.py" add $(cat target/settle-new.txt)
done

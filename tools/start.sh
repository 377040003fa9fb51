#!/usr/bin/env bash
# The app's start: the stand-in servers on their sample data, the launcher activity under
# Robolectric, the texts of its screens printed and PNGs saved under target/.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=true \
  -Dsurefire.useFile=false 2>&1 | grep -v 'ArrayIndexOutOfBounds\|^\s*at \|WARNING' || true
ls target/*.png

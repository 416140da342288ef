#!/bin/sh
# Starts the stand-ins for the app's servers on 127.0.0.1 (see README, "Stand-ins for the servers"); Ctrl-C stops them.
# Extra arguments are passed to java before the main class, e.g. -Dstandins.webservice.port=18080.
set -e
here=$(cd "$(dirname "$0")" && pwd)
mvn -B -q -o -f "$here/pom.xml" compile
exec java -cp "$here/target/classes:$(cat "$here/target/classpath.txt")" \
  -Dstandins.dir="$here/target/stand-ins" "$@" com.landabex.standins.StandIns

#!/bin/bash
# The start: compiles the app and its tests, then boots the app under Robolectric with the server
# stand-in (com.obnoria.start.Start) and reads commands from standard input, printing the screen
# after each (README lists the commands; an unknown one prints them)
set -e
cd "$(dirname "$0")/.."
mvn -q -B -Dstyle.color=never test-compile dependency:build-classpath -Dmdep.outputFile=target/start.classpath >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Dfile.encoding=UTF-8 --add-opens=java.base/java.io=ALL-UNNAMED \
    -cp "target/test-classes:target/classes:$(cat target/start.classpath)" com.obnoria.start.Start

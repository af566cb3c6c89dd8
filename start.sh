#!/usr/bin/env bash
# Builds the mod with its stand-ins and starts the stand-in game console on a world folder
# (default run/world), reading commands from standard input. `start.sh datagen` runs the data generators instead.
set -euo pipefail
cd "$(dirname "$0")"
JAVA_HOME="$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -n1)"
export JAVA_HOME
mvn -B -q -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt </dev/null >&2
java=("$JAVA_HOME/bin/java" -javaagent:target/bettormc-agent.jar -cp "target/classes:$(cat target/classpath.txt)")
if [ "${1:-}" = datagen ]; then
    exec "${java[@]}" net.fabricmc.fabric.impl.datagen.DatagenRunner src/main/generated
fi
exec "${java[@]}" net.minecraft.client.main.Main "${1:-run/world}"

#!/bin/sh -e
# Builds target/classes and target/app.ap_; fails unless the linked resources are R.java's, at its ids.
V=14-robolectric-10818077 A=target/android-all-$V.jar P=src/main/java/com/pritavo/books100204 N=com.pritavo.books100204:
mvn -q dependency:copy -Dartifact=org.robolectric:android-all:$V -DoutputDirectory=target
javac -d target/classes -cp $A $P/*.java
awk -v n=$N '/class/{t=$5}/int/{sub(/;/,"");print n t"/"$4" = "$6}' $P/R.java | sort >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $A --manifest src/main/AndroidManifest.xml --stable-ids target/ids --output-text-symbols target/R.txt -o target/app.ap_ target/res.zip
awk -v n=$N '{print n$2"/"$3" = "$4}' target/R.txt | sort | diff target/ids -

// Stand-in for Firebase (com.google.firebase.Firebase, firebase-common-ktx): the entry point that the
// Kotlin extensions such as Firebase.performance hang on.
package com.google.firebase

object Firebase

// Stand-in for Firebase's ktx entry point: the object that Firebase.analytics hangs off.
package com.google.firebase.ktx

object Firebase

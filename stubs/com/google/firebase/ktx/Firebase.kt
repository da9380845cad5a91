// Stand-in for Firebase (a cloud service, not rebuilt here): the entry point of the KTX API.
package com.google.firebase.ktx

object Firebase

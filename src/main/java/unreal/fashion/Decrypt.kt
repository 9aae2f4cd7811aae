package unreal.fashion

/** Kotlin form of [StringDecoder.decrypt]: hands the string back unchanged. */
fun String.decrypt(): String = StringDecoder.decrypt(this)

// Stand-in for the UI library's ImageBitmap (p7) and Path (l8) as a border cache holds them (no members are used).
package unnamed;

final class p7 {
}

final class l8 {
}

// Stand-in for the UI library's ImageBitmap and Path as a border cache holds them (no members are used).
package unnamed;

final class ImageBitmap {
}

final class BorderPath {
}

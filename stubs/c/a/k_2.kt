// Camera stand-in: shrunk name of io.fotoapparat.Fotoapparat, handed on to the stand-in under its own name.
package c.a

typealias k_2 = io.fotoapparat.Fotoapparat

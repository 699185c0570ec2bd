package unnamed;

/**
 * The shared words that the BlockTransform rounds read and rewrite in place. Each field is one
 * bitsliced word: every bit position is its own lane, so the rounds use only AND, OR, XOR and NOT.
 */
final class CipherState {
    int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, aA, aB;
    int aC, aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX;
    int aY, aZ, aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at;
    int au, av, aw, ax, ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP;
    int bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl;
    int bm, bn, bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, c, cA, cB, cC, cD, cE, cF, cG, ca;
    int cb, cc, cd, ce, cf, cg, ch, ci, cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct, cu, cv, cw;
    int cx, cy, cz, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, w0, w1, w10, w100;
    int w101, w102, w103, w104, w105, w106, w107, w108, w11, w110, w111, w112, w113, w114, w115;
    int w116, w117, w118, w119, w12, w120, w121, w122, w123, w124, w125, w126, w127, w128, w129;
    int w13, w130, w131, w132, w133, w134, w135, w136, w137, w138, w139, w14, w140, w141, w142;
    int w143, w144, w145, w146, w147, w149, w15, w150, w151, w152, w153, w154, w155, w157, w158;
    int w159, w16, w160, w161, w162, w163, w164, w17, w18, w19, w2, w20, w21, w22, w23, w24, w25;
    int w26, w27, w28, w29, w3, w30, w31, w32, w33, w34, w35, w36, w37, w38, w39, w4, w40, w41;
    int w42, w43, w44, w45, w46, w47, w48, w49, w5, w50, w51, w52, w53, w54, w55, w56, w57, w58;
    int w59, w6, w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w7, w70, w71, w72, w73, w74;
    int w75, w76, w77, w78, w79, w8, w80, w81, w82, w84, w85, w86, w87, w88, w89, w9, w91, w92;
    int w93, w94, w95, w96, w97, w98, w99, x, x0, x1, x10, x100, x101, x102, x103, x104, x105;
    int x106, x107, x108, x109, x11, x110, x111, x112, x113, x114, x115, x116, x118, x119, x12;
    int x120, x121, x122, x123, x124, x125, x126, x127, x128, x129, x13, x130, x131, x132, x133;
    int x134, x135, x136, x137, x138, x139, x14, x140, x141, x142, x143, x144, x145, x146, x147;
    int x148, x149, x15, x150, x151, x152, x153, x154, x155, x156, x157, x158, x159, x16, x161;
    int x162, x163, x164, x165, x166, x168, x169, x17, x170, x171, x172, x173, x175, x176, x177;
    int x179, x18, x180, x181, x182, x183, x184, x185, x186, x187, x188, x189, x19, x190, x191;
    int x192, x193, x194, x2, x20, x21, x22, x23, x24, x25, x26, x27, x28, x29, x3, x30, x31, x32;
    int x33, x34, x35, x36, x37, x38, x39, x4, x40, x41, x42, x43, x44, x45, x46, x47, x48, x49;
    int x50, x51, x52, x54, x55, x56, x57, x58, x59, x6, x60, x61, x62, x63, x64, x65, x66, x67;
    int x68, x69, x7, x70, x71, x72, x73, x74, x75, x76, x77, x78, x79, x8, x80, x81, x83, x84;
    int x85, x86, x87, x88, x89, x9, x90, x91, x92, x93, x94, x95, x96, x97, x98, x99, y, z;
}
